/*
 * Runs when the done button of CollageEditorActivity6's text dialog is pressed. Empty text stops
 * at a toast. Otherwise the text view leaves focus, done is marked as the pressed tab, the
 * keyboard is hidden and freehand drawing ends. The captured text then becomes a PhotoItem placed
 * on the collage view, and the dialog is dismissed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed text into a free item on the collage and closes the text dialog.
 */
class DoneClickListener3 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    DoneClickListener3(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onClick(final View view) {
        // Returning here keeps the dialog open with nothing added.
        if (this.editor.textView.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.editor.textView.setFocusableInTouchMode(false);
        this.editor.textView.setFocusable(false);
        this.editor.textView.clearFocus();
        // backColorButton and the other tabs return to the selector drawable; only doneButton gets
        // the pressed color.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity6.hideKeyboard(this.editor, this.editor.textView);
        this.editor.collageView.setFreHandDrawMode(false);
        final PhotoItem item = new PhotoItem(CollageEditorActivity6.captureView(this.editor.textView), this.editor.getResources());
        this.editor.collageView.addItem(item);
        // Right after addItem and before placement, the item is marked as outside any frame and as
        // a sticker.
        item.setInFrame(false);
        item.setSticker(true);
        // The placement uses the collage bitmap's size. For example, a 720 by 1280 bitmap gives
        // {720, 1280}.
        final int[] dimensions = {this.editor.collageView.getBitmap().getWidth(), this.editor.collageView.getBitmap().getHeight()};
        this.editor.collageView.placeSticker(this.editor, true, dimensions);
        this.editor.collageView.invalidate();
        this.editor.textDialog.dismiss();
    }
}
