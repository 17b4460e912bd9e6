/*
 * Switches a CollageEditorActivity6 text panel to its font tab on a click. The handler works only
 * through the editor's fields: it resets the seven tool buttons, hides the keyboard, makes
 * fontGrid the one visible panel and gives it a fresh FontAdapter2. No state lives in the listener
 * itself, so one instance can serve repeated clicks.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Highlights fontButton, hides the keyboard and shows fontGrid with a FontAdapter2 over the
 * editor's fontPaths.
 */
class FontClickListener3 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    FontClickListener3(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onClick(final View view) {
        // All seven buttons are written on each click, so whichever tab was pressed before goes
        // back to the selector drawable.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity6.hideKeyboard(this.editor, this.editor.textView);
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click.
        this.editor.fontAdapter = new FontAdapter2(this.editor, R.layout.c29, this.editor.fontPaths, this.editor);
        // The grid is given the same instance just stored in fontAdapter, so after a click the
        // field names the adapter the grid shows.
        this.editor.fontGrid.setAdapter(this.editor.fontAdapter);
    }
}
