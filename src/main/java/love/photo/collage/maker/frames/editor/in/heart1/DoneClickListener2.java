/*
 * Handles PhotoEditorActivity2's text dialog. Empty text only raises a toast. Otherwise the text
 * view leaves edit focus, done is marked as the pressed tab while the others are reset, and the
 * keyboard is hidden. The captured view then goes to the sticker view, wrapped in a BitmapDrawable
 * and a StickerDrawable, and the dialog closes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

/**
 * Done button of the text dialog: the typed text becomes a sticker.
 */
class DoneClickListener2 implements View.OnClickListener {
    final PhotoEditorActivity2 owner;

    DoneClickListener2(PhotoEditorActivity2 c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        // With empty text the dialog stays open and no sticker is added.
        if (this.owner.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            this.owner.textEditView.setFocusableInTouchMode(false);
            this.owner.textEditView.setFocusable(false);
            this.owner.textEditView.clearFocus();

            // Only doneButton gets the pressed color; the other six return to the selector
            // drawable.
            this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            PhotoEditorActivity2.hideKeyboard(this.owner, this.owner.textEditView);

            // The edited text view is rendered to a bitmap and added as a sticker.
            Bitmap bitmap = PhotoEditorActivity2.captureView(this.owner.textEditView);
            // The BitmapDrawable is built with the activity's resources so that it takes their
            // display density.
            BitmapDrawable drawable = new BitmapDrawable(this.owner.getResources(), bitmap);
            this.owner.stickerView.addSticker(new StickerDrawable(drawable));
            this.owner.textDialog.dismiss();
        }
    }
}
