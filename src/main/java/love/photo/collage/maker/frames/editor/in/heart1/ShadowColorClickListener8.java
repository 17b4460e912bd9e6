/*
 * Switches PhotoCollageActivity's text panel to its shadow colour tab. Six icons get the selector
 * and shadowColorIcon gets the pressed colour, and the keyboard is hidden from textPreview. The
 * font, colour and background grids and backColorLayout are hidden, and the shadow grid and
 * shadowColorLayout are shown with a fresh palette.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text shadow grid and its strength bar, highlighting shadowColorIcon; a new
 * ColorPaletteAdapter on every click.
 */
class ShadowColorClickListener8 implements View.OnClickListener {
    final PhotoCollageActivity activity;

    ShadowColorClickListener8(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // Each icon is set once rather than reset and then overridden, so it takes exactly one
        // background per click.
        this.activity.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        PhotoCollageActivity.hideKeyboard(this.activity, this.activity.textPreview);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.VISIBLE);
        // The adapter is kept in shadowColorAdapter, a field of its own, before it is bound to the
        // grid.
        this.activity.shadowColorAdapter = new ColorPaletteAdapter(this.activity, R.layout.c32, StickerData.colors, this.activity);
        this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
    }
}
