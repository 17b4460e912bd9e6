/*
 * Switches the text tool panel of a CollageEditorActivity9 to the shadow colour tab. The only
 * state is the editor reference. In this editor the tool buttons are the fields ending in Icon and
 * the text view is editText, and each click writes to them and to the colorSelector field.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text shadow grid and its strength bar, highlighting shadowColorIcon; a new
 * ColorPaletteAdapter on every click.
 */
class ShadowColorClickListener5 implements View.OnClickListener {
    final CollageEditorActivity9 owner;

    ShadowColorClickListener5(CollageEditorActivity9 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Six icons return to the selector and shadowColorIcon alone gets the pressed colour, so
        // only the shadow tab looks active.
        this.owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity9.hideKeyboard(this.owner, this.owner.editText);
        // GONE hides the other grids and the background layout without keeping their space.
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.backColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.VISIBLE);
        this.owner.backColorLayout.setVisibility(View.GONE);
        this.owner.shadowColorLayout.setVisibility(View.VISIBLE);
        this.owner.colorSelector = new ColorPaletteAdapter(this.owner, R.layout.c32, StickerData.colors, this.owner);
        this.owner.shadowColorGrid.setAdapter(this.owner.colorSelector);
    }
}
