/*
 * Switches the text tool panel of a CollageEditorActivity3 to its shadow colour tab when clicked.
 * The listener keeps no state of its own: each click reads and writes the editor's buttons, grids
 * and colorAdapter field directly, so the editor's views must exist before the first click.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text shadow colour grid and its strength bar, highlighting shadowColorButton.
 */
class ShadowColorButtonListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    ShadowColorButtonListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    /**
     * Every click builds a new adapter for the grid; the keyboard is hidden first.
     */
    @Override
    public void onClick(View view) {
        // Six tool buttons go back to the selector drawable and only the shadow button gets the
        // pressed colour, so after the click the shadow tab alone looks selected.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity3.hideKeyboard(this.editor, this.editor.textEditView);
        // GONE, not INVISIBLE, so the hidden grids and the background colour layout give up their
        // space to the shadow panel.
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.VISIBLE);
        this.editor.colorAdapter = new ColorPaletteAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.shadowColorGrid.setAdapter(this.editor.colorAdapter);
    }
}
