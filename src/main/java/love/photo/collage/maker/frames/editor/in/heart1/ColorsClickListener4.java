/*
 * Shows the text-colour grid in a PhotoCollageActivity, whose tool buttons are fields named with
 * "Icon". colorsIcon gets the pressed colour and the other six are reset to the selector. The
 * keyboard for textPreview is hidden, and colorGrid becomes the only visible grid while both
 * colour layouts are hidden. A new ColorAdapter over StickerData.colors, with the activity as
 * callback, is bound to it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text colour grid, highlighting colorsIcon; a new ColorAdapter on every click.
 */
class ColorsClickListener4 implements View.OnClickListener {
    final PhotoCollageActivity activity;

    ColorsClickListener4(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is hidden before the grids change, so this step and the visibility changes
        // below happen in the same click.
        PhotoCollageActivity.hideKeyboard(this.activity, this.activity.textPreview);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.GONE);
        // R.layout.c32 goes in as the mode argument; taps on the grid report to the activity
        // through setShadow.
        this.activity.colorAdapter = new ColorAdapter(this.activity, R.layout.c32, StickerData.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.colorAdapter);
    }
}
