/*
 * Opens the shadow color panel of the blur squares editor. A click highlights the shadow button,
 * resets the other six toolbar buttons, and hides the keyboard for textEditView. It shows the
 * shadow grid and layout and hides the font, text color and background color grids and the
 * background layout. A fresh palette adapter over StickerData.colors is kept in
 * colorPaletteAdapter and set on the shadow grid.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShadowColorClickListener12 implements View.OnClickListener {
    final StickerEditorActivity owner;

    ShadowColorClickListener12(StickerEditorActivity c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the shadow button gets the pressed color, so it alone appears selected.
        owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        StickerEditorActivity.hideKeyboard(owner, owner.textEditView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.VISIBLE);
        owner.bgColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.VISIBLE);
        // This editor keeps the shadow palette in colorPaletteAdapter, and each click replaces it
        // with a new instance.
        owner.colorPaletteAdapter = new ColorPaletteAdapter(owner, R.layout.c32, StickerData.colors, owner);
        owner.shadowColorGrid.setAdapter(owner.colorPaletteAdapter);
    }
}
