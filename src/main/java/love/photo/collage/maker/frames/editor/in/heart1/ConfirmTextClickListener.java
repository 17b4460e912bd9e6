/*
 * Finishes text entry: rejects empty text, otherwise ends editing, renders the styled text view
 * into a bitmap, adds it to frameView as a sticker outside any frame and closes fontDialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

class ConfirmTextClickListener implements View.OnClickListener {
    final CollageEditorActivity5 activity;

    ConfirmTextClickListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Empty text only shows a toast; the dialog stays open and nothing is added.
        if (this.activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Input is switched off and focus cleared before the view's pixels are captured below.
        this.activity.textEditView.setFocusableInTouchMode(false);
        this.activity.textEditView.setFocusable(false);
        this.activity.textEditView.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity5.hideKeyboard(this.activity, this.activity.textEditView);
        // Freehand drawing mode is switched off whenever text is confirmed.
        this.activity.frameView.setFreHandDrawMode(false);
        // The bitmap reflects whatever font, color, background, shadow and alignment the other
        // panels set on textEditView.
        PhotoItem item = new PhotoItem(CollageEditorActivity5.captureView(this.activity.textEditView), this.activity.getResources());
        this.activity.frameView.addItem(item);
        item.setInFrame(false);
        item.setSticker(true);
        // Holds the frame bitmap's width and height, not a position, and is handed to
        // placeSticker.
        int[] loc = new int[]{this.activity.frameView.getBitmap().getWidth(), this.activity.frameView.getBitmap().getHeight()};
        this.activity.frameView.placeSticker(this.activity, true, loc);
        this.activity.frameView.invalidate();
        // The dialog is dismissed only after the sticker is placed and the view invalidated.
        this.activity.fontDialog.dismiss();
    }
}
