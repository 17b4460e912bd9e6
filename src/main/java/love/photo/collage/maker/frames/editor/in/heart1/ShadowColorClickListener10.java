/*
 * On a click, marks the shadow color button as pressed and resets the other six toolbar buttons to
 * their selector. It hides the soft keyboard for textEdit and shows the shadow color grid and its
 * layout, while hiding the font, text color and background color grids and the background color
 * layout. A new palette adapter over StickerData.colors is built and set on the shadow grid on
 * every click, replacing the adapter the editor held.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Opens the shadow color panel with its grid and strength bar.
 */
class ShadowColorClickListener10 implements View.OnClickListener {
    final PhotoTextEditorActivity owner;

    ShadowColorClickListener10(PhotoTextEditorActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only this button gets the plain pressed color while the rest get the selector, so the
        // toolbar shows a single active tool.
        this.owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        PhotoTextEditorActivity.hideKeyboard(this.owner, this.owner.textEdit);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.backColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.VISIBLE);
        this.owner.backColorLayout.setVisibility(View.GONE);
        this.owner.shadowColorLayout.setVisibility(View.VISIBLE);
        // The adapter is stored on the editor before being set on the grid, so the editor keeps a
        // reference to the palette now on screen.
        this.owner.shadowColorAdapter = new ColorPaletteAdapter(this.owner, R.layout.c32, StickerData.colors, this.owner);
        this.owner.shadowColorGrid.setAdapter(this.owner.shadowColorAdapter);
    }
}
