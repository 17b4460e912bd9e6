/*
 * Turns the chosen photo item into a flipped temporary image. On click it dismisses the dialog,
 * decodes the photo at display size into the activity's tempBitmap, flips it, and hands it to
 * SaveTempBitmapTask3, which writes it to disk and then starts FlipPhotoTask8.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class CreateCollageClickListener implements View.OnClickListener{
	final CollageEditorActivity5 activity;
	private final Dialog dialog;
	private final Object o;

	CreateCollageClickListener(CollageEditorActivity5 collageEditorActivity, Dialog dialog, Object o) {
		activity = collageEditorActivity;
		this.dialog = dialog;
		this.o = o;
	}

	public void onClick(View v) {
		dialog.dismiss();
		Point displaySize = new Point();
		displaySize = activity.getDisplaySize();
		// The cast sits outside the try, so an object that is not a PhotoItem throws from onClick.
		String url = ((PhotoItem) o).getPath().toString();
		// Decoding is sampled to the display width and height; a null result skips the flip
		// entirely.
		activity.tempBitmap = BitmapUtils.decodeSampledBitmap(activity, (int) displaySize.x, (int) displaySize.y, true, null,
				url);
		try {
			if (activity.tempBitmap != null) {
				// The execute argument is ignored; SaveTempBitmapTask3 sets lastPath itself.
				new SaveTempBitmapTask3(activity, CollageEditorActivity5.flipBitmap(activity.tempBitmap, ModeType.Aaadis)).execute(new String[] { activity.lastPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
