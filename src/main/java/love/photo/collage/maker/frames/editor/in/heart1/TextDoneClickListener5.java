/*
 * Handles the Done tap of CollageEditorActivity12's text dialog: empty text only shows a toast,
 * otherwise the field is frozen, the toolbar is reset and the captured text is added to
 * stickerView before the dialog closes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

class TextDoneClickListener5 implements View.OnClickListener {

    final CollageEditorActivity12 owner;

    TextDoneClickListener5(CollageEditorActivity12 c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        // Only a zero-length string is refused; text made of spaces alone passes and is captured.
        if (owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is cleared before the capture below, so the bitmap is taken from a field that
            // is no longer being edited.
            owner.textEditor.setFocusableInTouchMode(false);
            owner.textEditor.setFocusable(false);
            owner.textEditor.clearFocus();

            owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            // Done alone keeps the pressed colour; the other six buttons return to their selector.
            owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            CollageEditorActivity12.hideKeyboard(owner, owner.textEditor);

            // The edited text view is rendered to a bitmap and added as a sticker.
            Bitmap bitmap2 = CollageEditorActivity12.viewToBitmap(owner.textEditor);
            // Giving the resources lets the drawable size the bitmap for the display density.
            BitmapDrawable bmpDrawable = new BitmapDrawable(owner.getResources(), bitmap2);
            StickerDrawable sticker = new StickerDrawable(bmpDrawable);
            owner.stickerView.addSticker(sticker);
            owner.textDialog.dismiss();
        }
    }

}
