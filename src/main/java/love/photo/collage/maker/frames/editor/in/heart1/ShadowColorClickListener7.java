/*
 * Handles a tap on CollageMakerActivity2's shadow colour tab. Every tab button is first reset to
 * the selector, and then shadowColorButton alone is painted pressed. The soft keyboard is closed,
 * only the shadow grid and shadowColorLayout are left visible, and a new palette adapter over
 * StickerData.colors is bound to that grid.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shadow colour tab of the text dialog: shows the shadow colour grid and its strength bar.
 */
class ShadowColorClickListener7 implements View.OnClickListener {
    final CollageMakerActivity2 owner;

    ShadowColorClickListener7(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // This must come after the reset above, which also hits shadowColorButton; swapping the
        // two lines would leave no tab marked as pressed.
        this.owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageMakerActivity2.hideKeyboard(this.owner, this.owner.textEditView);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.backColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.VISIBLE);
        this.owner.backColorLayout.setVisibility(View.GONE);
        this.owner.shadowColorLayout.setVisibility(View.VISIBLE);
        // owner.colorPalette is replaced on each click, so after this line it refers to the shadow
        // grid's adapter.
        this.owner.colorPalette = new ColorPaletteAdapter(this.owner, R.layout.c32, StickerData.colors, this.owner);
        this.owner.shadowColorGrid.setAdapter(this.owner.colorPalette);
    }
}
