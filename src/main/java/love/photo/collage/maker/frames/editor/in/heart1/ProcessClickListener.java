/*
 * Starts a photo flip. It decodes the tapped PhotoItem scaled to the display size, flips it with
 * FlipMode3.Aaadis, and hands the result to SaveTempBitmapTask2, which writes it to a temp file
 * and then starts ApplyFlipTask.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.View.OnClickListener;

import photo.collage.d.BitmapUtils;

class ProcessClickListener implements OnClickListener {
	final CollageEditorActivity2 outer;
	private final Dialog dialog;
	private final Object item;

	ProcessClickListener(CollageEditorActivity2 outer, Dialog dialog, Object item) {
		this.outer = outer;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View v) {
		dialog.dismiss();
		Point point = new Point();
		point = outer.getDisplaySize();
		// The decoded bitmap is kept in pendingBitmap so SaveTempBitmapTask2 can recycle it after
		// writing. A null decode skips the flip entirely.
		outer.pendingBitmap = BitmapUtils.decodeSampledBitmap(outer, point.x, point.y, true, null, ((PhotoItem) this.item).getPath().toString());
		// Exceptions from flipping or from starting the task are only printed, which leaves the
		// dialog closed and the frame unchanged.
		try {
			if (outer.pendingBitmap != null) {
				// currentPath is passed to execute, but SaveTempBitmapTask2 builds its own file
				// path and overwrites currentPath with it.
				new SaveTempBitmapTask2(outer, CollageEditorActivity2.flipBitmap(outer.pendingBitmap, FlipMode3.Aaadis)).execute(new String[]{outer.currentPath});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
