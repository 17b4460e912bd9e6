/*
 * Handles the Done tap of CollageMakerActivity's text dialog. Empty text stops at a toast.
 * Otherwise editing ends, the toolbar is restyled and the keyboard is hidden. The preview is then
 * captured as a bitmap and added to drawView as a placed sticker item, and the dialog closes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.Toast;

/**
 * Done of the text dialog: the styled preview becomes a movable sticker on the collage.
 */
class DoneClickListener4 implements View.OnClickListener {
	final CollageMakerActivity owner;

	DoneClickListener4(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Empty text only shows a toast; the dialog stays open.
		if (owner.textPreview.getText().toString().length() == 0) {
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		// Focus is dropped before the preview is captured below.
		owner.textPreview.setFocusableInTouchMode(false);
		owner.textPreview.setFocusable(false);
		owner.textPreview.clearFocus();
		// The six style tabs return to their idle background, and Done shows the pressed colour.
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		CollageMakerActivity.hideKeyboard(owner, owner.textPreview);
		// Free-hand drawing is turned off before the new item is added.
		owner.drawView.setFreHandDrawMode(false);
		PhotoItem textItem = new PhotoItem(CollageMakerActivity.captureView(owner.textPreview), owner.getResources());
		owner.drawView.addItem(textItem);
		// The flags are set after the item is added: it lies outside any frame cell and counts as
		// a sticker.
		textItem.setInFrame(false);
		textItem.setSticker(true);
		// The size of drawView's bitmap goes to placeSticker, for example 1080 and 1080 for a
		// square canvas.
		int[] dimensions = new int[]{owner.drawView.getBitmap().getWidth(), owner.drawView.getBitmap().getHeight()};
		owner.drawView.placeSticker(owner, true, dimensions);
		owner.drawView.invalidate();
		// The dialog closes only after the item has been placed and redrawn.
		owner.textDialog.dismiss();
	}
}
