package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

/**
 * Commits the typed text of CollageEditorActivity11's text dialog as a collage item and closes the
 * dialog.
 */
class TextDoneListener2 implements View.OnClickListener {
    final CollageEditorActivity11 editor;

    TextDoneListener2(CollageEditorActivity11 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Empty text shows a short toast and leaves the dialog open.
        if (this.editor.textPreview.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Editing stops and focus leaves the preview before the preview is captured.
        this.editor.textPreview.setFocusableInTouchMode(false);
        this.editor.textPreview.setFocusable(false);
        this.editor.textPreview.clearFocus();
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity11.hideKeyboard(this.editor, this.editor.textPreview);
        this.editor.frameView.setFreHandDrawMode(false);
        // the typed text is rendered to a bitmap and added to the collage as a sticker
        PhotoItem photoItem = new PhotoItem(CollageEditorActivity11.captureView(this.editor.textPreview), this.editor.getResources());
        this.editor.frameView.addItem(photoItem);
        photoItem.setInFrame(false);
        photoItem.setSticker(true);
        // Placement uses the frame bitmap size, passed as {width, height}.
        int[] size = {this.editor.frameView.getBitmap().getWidth(), this.editor.frameView.getBitmap().getHeight()};
        this.editor.frameView.placeSticker(this.editor, true, size);
        this.editor.frameView.invalidate();
        this.editor.fontDialog.dismiss();
    }
}
