/*
 * The check, the button reset and the keyboard hiding follow the other text dialogs. After that,
 * freehand drawing is switched off on the frame view, and the text field's bitmap becomes a
 * PhotoItem added to it. The item is marked as a sticker outside the frame and placed using the
 * frame bitmap's size. Finally the view redraws and the dialog closes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

/**
 * Turns the typed caption into a free item on the canvas and closes the text dialog.
 */
class DoneTextClickListener implements View.OnClickListener {
    final PhotoEditorActivity owner;

    DoneTextClickListener(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        // The early return keeps the dialog open, with the typed state untouched, when nothing was
        // entered.
        if (owner.textEdit.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        owner.textEdit.setFocusableInTouchMode(false);
        owner.textEdit.setFocusable(false);
        owner.textEdit.clearFocus();
        owner.keyboard.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.font.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.color.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.background.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadow.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.align.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.done.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        PhotoEditorActivity.hideKeyboard(owner, owner.textEdit);
        // Freehand drawing is switched off before the new item is added to the frame view.
        owner.frameView.setFreHandDrawMode(false);
        final PhotoItem phItem = new PhotoItem(PhotoEditorActivity.viewToBitmap(owner.textEdit), owner.getResources());
        owner.frameView.addItem(phItem);
        // These flags are set on the item after addItem, on the same object that was passed in.
        phItem.setInFrame(false);
        phItem.setSticker(true);
        // The size is read from the frame view's current bitmap, so that bitmap must already exist
        // or this line fails.
        final int[] sizes = {owner.frameView.getBitmap().getWidth(), owner.frameView.getBitmap().getHeight()};
        owner.frameView.placeSticker(owner, true, sizes);
        owner.frameView.invalidate();
        owner.textDialog.dismiss();
    }
}
