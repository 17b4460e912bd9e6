/*
 * Puts PhotoCollageActivity's text dialog on the background colour tab. It restyles the seven
 * toolbar buttons and hides the keyboard for textPreview. It then leaves backColorGrid and
 * backColorLayout as the only visible grid and layout, and binds new swatches.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text background grid and its opacity bar, highlighting bgColorIcon; a new FontAdapter
 * on every click.
 */
class BackColorClickListener2 implements View.OnClickListener {
    final PhotoCollageActivity activity;

    BackColorClickListener2(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        PhotoCollageActivity.hideKeyboard(this.activity, this.activity.textPreview);
        // The font, text colour and shadow grids are all hidden, so only one grid is visible
        // whatever tab was open before.
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.VISIBLE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.VISIBLE);
        this.activity.shadowColorLayout.setVisibility(View.GONE);
        // The adapter is kept in backColorAdapter as well as set on the grid, so that field always
        // points at the adapter now shown; the one from an earlier click is dropped.
        this.activity.backColorAdapter = new FontAdapter(this.activity, R.layout.c32, StickerData.colors, this.activity);
        this.activity.backColorGrid.setAdapter(this.activity.backColorAdapter);
    }
}
