/*
 * Handles a tap on CollageEditorActivity3's text colour tool by writing straight into that
 * activity's fields. It restyles the seven toolbar buttons, hands textEditView to the activity's
 * static hideKeyboard, shows colorGrid while the font, background and shadow grids and both colour
 * layouts go hidden, and gives the grid a fresh ColorAdapter kept in colorAdapter2.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the text colour grid with both colour layouts hidden, highlighting colorsButton.
 */
class TextColorButtonListener implements View.OnClickListener {
    /**
     * The activity whose buttons, grids, layouts and colorAdapter2 field every click reads and
     * writes.
     */
    final CollageEditorActivity3 editor;

    TextColorButtonListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    /**
     * Every click builds a new adapter for the grid; the keyboard is hidden first.
     */
    @Override
    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // A plain colour resource replaces the selector drawable here, so colorsButton keeps the
        // pressed colour whatever its touch state.
        this.editor.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity3.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // The editor is passed twice, as the context and as the fourth argument, with
        // StickerData.colors as the data and R.layout.c32 as the layout.
        this.editor.colorAdapter2 = new ColorAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.colorGrid.setAdapter(this.editor.colorAdapter2);
    }
}
