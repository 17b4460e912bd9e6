/*
 * Switches the sticker editor's toolbar to the background colour tool. It marks that button as
 * pressed, hides the keyboard, shows the background grid and layout, and gives the grid a fresh
 * colour adapter.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class BgColorClickListener8 implements View.OnClickListener {
    final StickerEditorActivity owner;

    BgColorClickListener8(StickerEditorActivity c) {
        owner = c;
    }
    @Override

    public void onClick(View v) {
        // Six buttons get the normal selector and the background colour button gets the pressed
        // colour, so one tool looks selected.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        StickerEditorActivity.hideKeyboard(owner, owner.textEditView);
        // Font, text colour and shadow grids and the shadow layout are hidden, so only the
        // background panels stay visible.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.VISIBLE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.bgColorLayout.setVisibility(View.VISIBLE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // The new colour adapter is stored in fontAdapter, replacing whatever adapter that field
        // held before.
        owner.fontAdapter = new FontAdapter(owner, R.layout.c32, StickerData.colors, owner);
        owner.bgColorGrid.setAdapter(owner.fontAdapter);
    }
}
