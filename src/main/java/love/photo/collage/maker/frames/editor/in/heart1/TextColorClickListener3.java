/*
 * Handles a tap on CollageEditorActivity9's text colour tool by writing that activity's fields.
 * The seven toolbar icons are restyled so colorsIcon alone carries the pressed colour, editText
 * goes to the activity's static hideKeyboard, and colorGrid replaces the font, background and
 * shadow grids while both colour layouts are hidden.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text colour grid, highlighting colorsIcon; a new ColorAdapter on every click.
 */
class TextColorClickListener3 implements View.OnClickListener {
    /**
     * The activity whose icons, grids and textSelector field each click updates.
     */
    final CollageEditorActivity9 owner;

    TextColorClickListener3(CollageEditorActivity9 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // A colour resource in place of the selector drawable keeps colorsIcon at the pressed
        // colour whatever its touch state.
        this.owner.colorsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity9.hideKeyboard(this.owner, this.owner.editText);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.VISIBLE);
        this.owner.backColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backColorLayout.setVisibility(View.GONE);
        this.owner.shadowColorLayout.setVisibility(View.GONE);
        // textSelector receives a ColorAdapter over StickerData.colors with the layout
        // R.layout.c32, the activity serving as both context and fourth argument.
        this.owner.textSelector = new ColorAdapter(this.owner, R.layout.c32, StickerData.colors, this.owner);
        this.owner.colorGrid.setAdapter(this.owner.textSelector);
    }
}
