/*
 * Switches StickerEditorActivity's text tool to the text-colour page. The colours button gets the
 * pressed look, the keyboard is put away, and only the colour grid is shown, filled afresh from
 * StickerData.colors.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class TextColorClickListener5 implements View.OnClickListener {
    final StickerEditorActivity owner;

    TextColorClickListener5(StickerEditorActivity c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        // Every other toolbar button goes back to the selector, so a page picked earlier loses its
        // highlight and only colorsButton looks pressed.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        StickerEditorActivity.hideKeyboard(owner, owner.textEditView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        // The background and shadow grids and their layouts are hidden, so just one page shows at
        // a time.
        owner.bgColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.bgColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click and kept in textPanel, replacing the earlier one.
        owner.textPanel = new ColorAdapter(owner, R.layout.c32, StickerData.colors, owner);
        owner.colorGrid.setAdapter(owner.textPanel);
    }
}
