/*
 * Selects the background colour tab of CollageEditorActivity11's text toolbar. bgColorButton gets
 * the pressed colour, the six other buttons get the selector, and backColorGrid with
 * backColorLayout becomes the only visible grid and layout. The swatches come from
 * StickerData.colors, with the editor passed both as context and as the adapter's fourth argument.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Shows the background colour grid and its layout, with bgColorButton highlighted.
 */
class BackgroundColorButtonListener implements View.OnClickListener {
    final CollageEditorActivity11 editor;

    BackgroundColorButtonListener(CollageEditorActivity11 editor) {
        this.editor = editor;
    }

    /**
     * Every click builds a new FontAdapter and replaces backColorAdapter. The keyboard is hidden first.
     */
    @Override
    public void onClick(View view) {
        // Every button is reset on each click, so the previously open tab loses its highlight
        // whichever it was.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity11.hideKeyboard(this.editor, this.editor.textPreview);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.VISIBLE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        // Showing backColorLayout and hiding shadowColorLayout swaps which opacity bar is on
        // screen.
        this.editor.backColorLayout.setVisibility(View.VISIBLE);
        this.editor.shadowColorLayout.setVisibility(View.GONE);
        this.editor.backColorAdapter = new FontAdapter(this.editor, R.layout.c32, StickerData.colors, this.editor);
        this.editor.backColorGrid.setAdapter(this.editor.backColorAdapter);
    }
}
