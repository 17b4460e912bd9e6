/*
 * Done handler of the text dialog that turns the typed text into a sticker on the collage canvas.
 * Empty text only shows a toast. Otherwise the preview stops taking focus, the done button is
 * highlighted, the keyboard closes and free-hand drawing is turned off. A bitmap captured from the
 * preview is then added to the canvas, flagged as a sticker outside any frame, and placed before
 * the dialog is dismissed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    TextConfirmClickListener2(CollageEditorActivity2 textEditor) {
        this.owner = textEditor;
    }

    @Override
    public void onClick(View v) {
        // The length of the raw text is checked, so text made only of spaces still passes.
        if (owner.textPreview.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed so the preview stops taking input once the text is confirmed.
            owner.textPreview.setFocusableInTouchMode(false);
            owner.textPreview.setFocusable(false);
            owner.textPreview.clearFocus();
            owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditorActivity2.hideKeyboard(owner, owner.textPreview);
            // Free-hand drawing is turned off so the new sticker can be handled on the canvas.
            owner.canvasView.setFreHandDrawMode(false);
            PhotoItem stickerItem = new PhotoItem(CollageEditorActivity2.captureView(owner.textPreview), owner.getResources());
            owner.canvasView.addItem(stickerItem);
            stickerItem.setInFrame(false);
            stickerItem.setSticker(true);
            // The canvas bitmap's width and height are passed to placeSticker as the area for the
            // new sticker.
            int[] size = {owner.canvasView.getBitmap().getWidth(), owner.canvasView.getBitmap().getHeight()};
            owner.canvasView.placeSticker(owner, true, size);
            owner.canvasView.invalidate();
            // The dialog closes only on the non-empty path, so an empty entry leaves it open to
            // try again.
            owner.textDialog.dismiss();
        }
    }
}
