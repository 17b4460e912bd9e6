/*
 * Opens the shadow tab of PhotoEditorActivity's text tools. The seven tool buttons are restyled
 * with shadow as the only pressed one, and the keyboard tied to textEdit is closed.
 * grid_shadow_color and shadowColorLayout then replace the other grids and bgColorLayout.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Highlights the shadow button, hides the keyboard and shows grid_shadow_color and its strength
 * bar with a ColorPaletteAdapter over StickerData.colors.
 */
class ShadowColorClickListener9 implements View.OnClickListener {
    final PhotoEditorActivity owner;

    ShadowColorClickListener9(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        owner.keyboard.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.font.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.color.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.background.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadow.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.align.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.done.setBackgroundResource(R.drawable.adtext_button_selector);
        PhotoEditorActivity.hideKeyboard(owner, owner.textEdit);
        // The four grids are toggled so that exactly one, grid_shadow_color, stays visible; the
        // others are GONE and take no layout space.
        owner.grid_fonts.setVisibility(View.GONE);
        owner.grid_colors.setVisibility(View.GONE);
        owner.grid_backColor.setVisibility(View.GONE);
        owner.grid_shadow_color.setVisibility(View.VISIBLE);
        owner.bgColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click.
        owner.colorPaletteAdapter = new ColorPaletteAdapter(owner, R.layout.c32, StickerData.colors, owner);
        // The adapter is held in owner.colorPaletteAdapter, so that field afterwards points at the
        // shadow grid's palette.
        owner.grid_shadow_color.setAdapter(owner.colorPaletteAdapter);
    }
}
