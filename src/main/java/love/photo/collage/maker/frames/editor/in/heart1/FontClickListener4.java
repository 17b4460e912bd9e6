/*
 * Font-tab click handler for CollageEditorActivity9. Control runs in a fixed order: the seven
 * toolbar icons are reset with fontsIcon alone given the pressed colour, the keyboard is hidden
 * for editText, the font grid is shown while the three colour grids and two colour layouts go
 * GONE, and the grid is handed the new adapter. All state read and written belongs to the owner
 * activity.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the font grid built from fontPaths, highlighting fontsIcon; a new FontAdapter2 on every
 * click.
 */
class FontClickListener4 implements View.OnClickListener {
    final CollageEditorActivity9 owner;

    FontClickListener4(CollageEditorActivity9 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // The owner is passed both as the first argument of hideKeyboard and, below, as two of the
        // arguments of FontAdapter2.
        CollageEditorActivity9.hideKeyboard(this.owner, this.owner.editText);
        this.owner.fontGrid.setVisibility(View.VISIBLE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.backColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backColorLayout.setVisibility(View.GONE);
        this.owner.shadowColorLayout.setVisibility(View.GONE);
        this.owner.fontSelector = new FontAdapter2(this.owner, R.layout.c29, this.owner.fontPaths, this.owner);
        this.owner.fontGrid.setAdapter(this.owner.fontSelector);
    }
}
