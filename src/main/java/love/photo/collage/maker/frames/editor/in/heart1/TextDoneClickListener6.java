package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

/**
 * Handles the Done tap of StickerEditorActivity's text dialog: empty text only shows a toast,
 * otherwise the field is frozen, the toolbar is reset and the captured text is added to
 * stickerView before fontDialog closes.
 */
class TextDoneClickListener6 implements View.OnClickListener {

    final StickerEditorActivity owner;

    TextDoneClickListener6(StickerEditorActivity c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        // Only a zero-length string is refused; text made of spaces alone passes and is captured.
        if (owner.textEditView.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is cleared before the capture below, so the bitmap is taken from a field that
            // is no longer being edited.
            owner.textEditView.setFocusableInTouchMode(false);
            owner.textEditView.setFocusable(false);
            owner.textEditView.clearFocus();

            owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            // Done alone keeps the pressed colour; the other six buttons return to their selector.
            owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            StickerEditorActivity.hideKeyboard(owner, owner.textEditView);

            // The edited text view is rendered to a bitmap and added as a sticker.
            Bitmap bitmap2 = StickerEditorActivity.captureView(owner.textEditView);
            // Giving the resources lets the drawable size the bitmap for the display density.
            BitmapDrawable bmpDrawable = new BitmapDrawable(owner.getResources(), bitmap2);
            StickerDrawable sticker = new StickerDrawable(bmpDrawable);
            owner.stickerView.addSticker(sticker);
            owner.fontDialog.dismiss();
        }
    }

}
