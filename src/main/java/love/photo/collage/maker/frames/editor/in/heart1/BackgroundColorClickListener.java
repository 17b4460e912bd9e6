/*
 * Moves CollageEditorActivity9's text dialog to the background colour tab. editText is the view
 * passed to hideKeyboard. After the click, backColorGrid and backColorLayout are the only visible
 * grid and layout among those the listener touches.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text background grid and its opacity bar, highlighting bgColorIcon; a new FontAdapter
 * on every click.
 */
class BackgroundColorClickListener implements View.OnClickListener {
    final CollageEditorActivity9 owner;

    BackgroundColorClickListener(CollageEditorActivity9 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // All seven icons are reset on every click so that only bgColorIcon shows the pressed
        // colour.
        this.owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity9.hideKeyboard(this.owner, this.owner.editText);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.backColorGrid.setVisibility(View.VISIBLE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backColorLayout.setVisibility(View.VISIBLE);
        this.owner.shadowColorLayout.setVisibility(View.GONE);
        // The new adapter goes into the owner's textStyleSelector field, so after this click that
        // field holds the background swatch adapter and any earlier one is replaced.
        this.owner.textStyleSelector = new FontAdapter(this.owner, R.layout.c32, StickerData.colors, this.owner);
        this.owner.backColorGrid.setAdapter(this.owner.textStyleSelector);
    }
}
