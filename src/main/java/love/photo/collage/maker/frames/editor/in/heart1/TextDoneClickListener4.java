/*
 * Handles the Done tap of CollageEditorActivity9's text dialog: empty text only shows a toast,
 * otherwise the field is frozen, the toolbar is reset and the text becomes a sticker item of
 * frameView before fontDialog closes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

class TextDoneClickListener4 implements View.OnClickListener {
    final CollageEditorActivity9 owner;

    TextDoneClickListener4(CollageEditorActivity9 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only a zero-length string is refused; text made of spaces alone passes and is captured.
        if (this.owner.editText.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Editing stops and focus leaves the text before it is captured.
        this.owner.editText.setFocusableInTouchMode(false);
        this.owner.editText.setFocusable(false);
        this.owner.editText.clearFocus();
        this.owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // The six tool buttons go back to their selector background and Done alone keeps the
        // pressed colour.
        this.owner.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditorActivity9.hideKeyboard(this.owner, this.owner.editText);
        this.owner.frameView.setFreHandDrawMode(false);
        // the typed text is rendered to a bitmap and added to the collage as a free item
        PhotoItem photoItem = new PhotoItem(CollageEditorActivity9.viewToBitmap(this.owner.editText), this.owner.getResources());
        this.owner.frameView.addItem(photoItem);
        // The item is marked as outside any frame cell and as a sticker after it is added, and
        // before placeSticker runs.
        photoItem.setInFrame(false);
        photoItem.setSticker(true);
        // Placement gets the frame bitmap size as {width, height}; a 1080 by 1080 bitmap gives
        // {1080, 1080}.
        int[] size = {this.owner.frameView.getBitmap().getWidth(), this.owner.frameView.getBitmap().getHeight()};
        this.owner.frameView.placeSticker(this.owner, true, size);
        this.owner.frameView.invalidate();
        this.owner.fontDialog.dismiss();
    }
}
