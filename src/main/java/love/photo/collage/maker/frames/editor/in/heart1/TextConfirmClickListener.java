/*
 * Click handler for the done button that turns the typed text into a sticker. Empty text only
 * shows a toast and keeps the dialog open. Otherwise the preview loses focus, the keyboard and
 * freehand drawing are turned off, the preview is captured into a new PhotoItem placed on the
 * collage, and the dialog closes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    TextConfirmClickListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onClick(View view) {
        if (this.editor.textPreview.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is removed from the preview before it is captured, so it can no longer be edited.
        this.editor.textPreview.setFocusableInTouchMode(false);
        this.editor.textPreview.setFocusable(false);
        this.editor.textPreview.clearFocus();
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity8.hideKeyboard(this.editor, this.editor.textPreview);
        this.editor.collageView.setFreHandDrawMode(false);
        // the typed text is rendered to a bitmap and added to the collage as an item
        PhotoItem photoItem = new PhotoItem(CollageEditorActivity8.captureView(this.editor.textPreview), this.editor.getResources());
        this.editor.collageView.addItem(photoItem);
        // The item is flagged as outside any frame and as a sticker after it is added, but before
        // placeSticker positions it.
        photoItem.setInFrame(false);
        photoItem.setSticker(true);
        // placeSticker receives the collage bitmap's width and height, for example {1080, 1080}
        // for a 1080-pixel square.
        int[] iArr = {this.editor.collageView.getBitmap().getWidth(), this.editor.collageView.getBitmap().getHeight()};
        this.editor.collageView.placeSticker(this.editor, true, iArr);
        this.editor.collageView.invalidate();
        this.editor.textDialog.dismiss();
    }
}
