/*
 * Switches the sticker edit screen's toolbar to the background colour tool. It marks that button
 * as pressed, hides the keyboard, shows only the background panels and fills their grid with a new
 * colour adapter.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Opens the background color panel with its grid and opacity bar.
 */
class BgColorClickListener7 implements View.OnClickListener {
    final StickerEditActivity owner;

    BgColorClickListener7(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        // Six buttons get the normal selector and the background colour button gets the pressed
        // colour, so one tool looks selected.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        StickerEditActivity.hideKeyboard(this.owner, this.owner.textView);
        // The font, text colour and shadow grids are hidden on each click, so any panel opened by
        // another tool is replaced.
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.bgColorGrid.setVisibility(View.VISIBLE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.bgColorLayout.setVisibility(View.VISIBLE);
        this.owner.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter over StickerData.colors with layout c32 is built on every click and kept
        // in bgColorAdapter before it is set on the grid.
        this.owner.bgColorAdapter = new FontAdapter(this.owner, R.layout.c32, StickerData.colors, this.owner);
        this.owner.bgColorGrid.setAdapter(this.owner.bgColorAdapter);
    }
}
