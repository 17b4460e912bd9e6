/*
 * Click handler that deletes a given item from the collage view, redraws it and closes its dialog;
 * the item is whatever object the dialog was opened for.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class TextureApplyListener implements View.OnClickListener {
	final CollageMakerActivity owner;

	private final Object item;
	private final Dialog dialog;

	TextureApplyListener(CollageMakerActivity owner, Object item, Dialog dialog) {
		this.owner = owner;
		this.item = item;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Removes the item and requests a redraw before the dialog closes.
		owner.drawView.removeItem(item);
		owner.drawView.invalidate();
		dialog.dismiss();
	}
}
