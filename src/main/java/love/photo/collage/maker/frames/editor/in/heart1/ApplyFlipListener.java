/*
 * Handles the flip choice in an item dialog of CollageEditorActivity9. It closes the dialog and
 * decodes the item's photo, sampled to the screen size, into owner.bitmap. It then flips the
 * bitmap with FlipMode.Aaadis and hands it to SaveBitmapTask2, which writes it and chains
 * FlipPhotoTask3.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class ApplyFlipListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;
	private final Dialog dialog;
	private final Object item;

	ApplyFlipListener(CollageEditorActivity9 owner, Dialog dialog, Object item) {
		this.owner = owner;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View v) {

		dialog.dismiss();
		Point p = new Point();
		p = owner.getScreenSize();
		// item must be a PhotoItem; the cast runs outside the try, so any other type throws out of
		// the click handler.
		owner.bitmap = BitmapUtils.decodeSampledBitmap(owner, p.x, p.y, true,
				null, ((PhotoItem) item).getPath().toString());

		try {

			// If decoding fails, owner.bitmap stays null and nothing is flipped or saved.
			if (owner.bitmap != null) {
				// savePath is passed to execute, but SaveBitmapTask2 does not read its params and
				// builds its own path.
				new SaveBitmapTask2(owner, CollageEditorActivity9.flipBitmap(
						owner.bitmap, FlipMode.Aaadis)).execute(new String[] { owner.savePath });
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
