/*
 * Switches the text toolbar to the font panel: it marks the font button pressed, resets the
 * others, hides the soft keyboard, makes the font grid the only visible panel, and fills it with a
 * new font adapter.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ShowPresetPanelListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    ShowPresetPanelListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the font button gets the pressed color; the remaining six buttons go back to the
        // selector drawable.
        this.editor.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity10.hideKeyboard(this.editor, this.editor.textEdit);
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // Rebuilt on each click from the editor's fontPaths with layout c29 and kept in
        // frameHelper, so an earlier adapter is replaced.
        this.editor.frameHelper = new FontAdapter2(this.editor, R.layout.c29, this.editor.fontPaths, this.editor);
        this.editor.fontGrid.setAdapter(this.editor.frameHelper);
    }
}
