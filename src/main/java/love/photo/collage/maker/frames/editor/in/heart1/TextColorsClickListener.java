/*
 * Handles a tap on PhotoEditorActivity's text colour tool by writing that activity's fields. The
 * seven toolbar buttons are restyled so only color shows the pressed colour, textEdit is passed to
 * the activity's static hideKeyboard, and grid_colors is shown while the other grids and both
 * colour layouts are hidden.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Highlights the colour button, hides the keyboard and shows grid_colors with a ColorAdapter over
 * StickerData.colors.
 */
class TextColorsClickListener implements View.OnClickListener {
    /**
     * The activity whose toolbar buttons, grids and colorAdapter field every click changes.
     */
    final PhotoEditorActivity owner;

    TextColorsClickListener(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        owner.keyboard.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.font.setBackgroundResource(R.drawable.adtext_button_selector);
        // A plain colour resource instead of the selector drawable keeps the color button at the
        // pressed colour in every touch state.
        owner.color.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.background.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadow.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.align.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.done.setBackgroundResource(R.drawable.adtext_button_selector);
        PhotoEditorActivity.hideKeyboard(owner, owner.textEdit);
        owner.grid_fonts.setVisibility(View.GONE);
        owner.grid_colors.setVisibility(View.VISIBLE);
        owner.grid_backColor.setVisibility(View.GONE);
        owner.grid_shadow_color.setVisibility(View.GONE);
        owner.bgColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click.
        owner.colorAdapter = new ColorAdapter(owner, R.layout.c32, StickerData.colors, owner);
        // grid_colors gets the adapter just stored in colorAdapter, built with the activity as
        // both context and fourth argument.
        owner.grid_colors.setAdapter(owner.colorAdapter);
    }
}
