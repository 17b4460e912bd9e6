/*
 * Switches CollageEditorActivity6's text toolbar to the background colour tab. Of the four option
 * grids only backColorGrid is left visible, and of the two option layouts only backColorLayout.
 * The background opacity bar therefore appears while the shadow one is hidden.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Highlights backColorButton, hides the keyboard and shows backColorGrid and its opacity bar with
 * a FontAdapter over StickerData.colors.
 */
class BackColorClickListener implements View.OnClickListener {
    /**
     * Editor whose toolbar buttons, grids and text view are changed on every click.
     */
    final CollageEditorActivity6 editor;

    BackColorClickListener(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    /**
     * The clicked view is not read, so the result is the same whichever view this listener is
     * attached to.
     */
    public void onClick(final View view) {
        // Each of the seven buttons is reset on every click, so exactly one, backColorButton,
        // shows the pressed colour.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity6.hideKeyboard(this.editor, this.editor.textView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.VISIBLE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.VISIBLE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click.
        this.editor.backColorGrid.setAdapter(new FontAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor));
    }
}
