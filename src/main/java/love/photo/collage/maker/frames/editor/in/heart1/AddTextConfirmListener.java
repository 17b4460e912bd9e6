/*
 * Confirms the add-text dialog of CollageEditorActivity10. Empty text only shows a toast.
 * Otherwise the EditText is frozen and the toolbar shows Done as pressed. The text view is then
 * captured into a bitmap and added to collageView as a sticker placed outside the frame, and the
 * dialog is closed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

class AddTextConfirmListener implements View.OnClickListener {
	final CollageEditorActivity10 owner;

	AddTextConfirmListener(CollageEditorActivity10 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		// Length zero is the only case that is rejected, so text made only of spaces still passes
		// and becomes a sticker.
		if (owner.textEdit.getText().toString().length() == 0) {
			Toast.makeText(owner, "Please Add Text",
					Toast.LENGTH_SHORT).show();
		} else {
			// Editing is switched off and focus cleared before the view is captured and the
			// keyboard hidden.
			owner.textEdit.setFocusableInTouchMode(false);
			owner.textEdit.setFocusable(false);
			owner.textEdit.clearFocus();
			owner.fontButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.colorsButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.keyboardButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.bgColorButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.shadowColorButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			owner.alignButton
					.setBackgroundResource(R.drawable.adtext_button_selector);
			// Every other tool button goes back to the selector, and only Done gets the pressed
			// colour.
			owner.doneButton
					.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

			CollageEditorActivity10.hideKeyboard(owner,
					owner.textEdit);

			owner.collageView.setFreHandDrawMode(false);

			// The text view is captured into a bitmap and added as a sticker, outside the frame.
			PhotoItem sticker = new PhotoItem(
					CollageEditorActivity10.captureView(owner.textEdit),
					owner.getResources());

			owner.collageView.addItem(sticker);

			// The flags are set after addItem, on the same object collageView now holds.
			sticker.setInFrame(false);
			sticker.setSticker(true);

			// The width and height of the collage bitmap are passed to placeSticker together with
			// true.
			int[] bitmapSize = {
					owner.collageView.getBitmap().getWidth(),
					owner.collageView.getBitmap().getHeight() };

			owner.collageView.placeSticker(owner,
					true, bitmapSize);
			owner.collageView.invalidate();
			owner.textDialog.dismiss();

		}
	}
}
