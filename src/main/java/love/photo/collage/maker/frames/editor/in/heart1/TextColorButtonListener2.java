/*
 * Handles a tap on CollageEditorActivity11's text colour tool, working only through that
 * activity's fields. The seven toolbar buttons are restyled so colorButton alone carries the
 * pressed colour, textPreview goes to the activity's static hideKeyboard, and the font, background
 * and shadow grids plus both colour layouts are hidden while colorGrid is shown.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text colour grid with both colour layouts hidden, highlighting colorButton.
 */
class TextColorButtonListener2 implements View.OnClickListener {
    /**
     * The activity whose views and textureAdapter field each click updates.
     */
    final CollageEditorActivity11 editor;

    TextColorButtonListener2(CollageEditorActivity11 editor) {
        this.editor = editor;
    }

    /**
     * Every click builds a new ColorAdapter and replaces textureAdapter. The keyboard is hidden first.
     */
    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // A colour resource instead of the selector drawable leaves colorButton fixed at the
        // pressed colour regardless of touch state.
        this.editor.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity11.hideKeyboard(this.editor, this.editor.textPreview);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // The activity serves as both the context and the fourth argument; the reference stored in
        // textureAdapter is the one colorGrid receives next.
        this.editor.textureAdapter = new ColorAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.colorGrid.setAdapter(this.editor.textureAdapter);
    }
}
