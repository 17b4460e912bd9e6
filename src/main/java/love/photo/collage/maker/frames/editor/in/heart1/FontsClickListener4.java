/*
 * Font-tab click handler of PhotoEditorActivity, whose toolbar fields are named keyboard, font,
 * color, background, shadow, align and done. A click presses font and resets the other six, then
 * hides grid_colors, grid_backColor, grid_shadow_color, bgColorLayout and shadowColorLayout, so
 * grid_fonts is the one panel left. All reads and writes go to the owner's fields.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Highlights the font button, hides the keyboard and shows grid_fonts with a FontAdapter2 over
 * fontsPath.
 */
class FontsClickListener4 implements View.OnClickListener {
    final PhotoEditorActivity owner;

    FontsClickListener4(final PhotoEditorActivity main) {
        // The explicit super() call only runs Object's constructor, as the implicit call would.
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        owner.keyboard.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.font.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.color.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.background.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadow.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.align.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.done.setBackgroundResource(R.drawable.adtext_button_selector);
        PhotoEditorActivity.hideKeyboard(owner, owner.textEdit);
        owner.grid_fonts.setVisibility(View.VISIBLE);
        owner.grid_colors.setVisibility(View.GONE);
        owner.grid_backColor.setVisibility(View.GONE);
        owner.grid_shadow_color.setVisibility(View.GONE);
        owner.bgColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click.
        owner.fontAdapter2 = new FontAdapter2(owner, R.layout.c29, owner.fontsPath, owner);
        // fontAdapter2 is stored before the grid takes it, so both refer to the same adapter.
        owner.grid_fonts.setAdapter(owner.fontAdapter2);
    }
}
