/*
 * Puts an already flipped image file back into the selected frame region on a background thread.
 * It then dismisses the activity's shared toolState dialog, shows a toast and redraws the canvas.
 * SaveTempBitmapTask2 starts this task after writing the flipped bitmap, and that task is the one
 * that opened toolState.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class ApplyFlipTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity2 outer;
	private final String path;

	ApplyFlipTask(CollageEditorActivity2 outer, String path) {
		this.outer = outer;
		this.path = path;
	}

	protected Bitmap applyFlip(String... params) {
		// The path comes from the constructor, not from the execute arguments. The returned Bitmap
		// is always null and onFlipped ignores it.
		outer.replacePhotoInFrame(this.path, outer.selectedImage.getRegion(), outer.selectedImage);
		return null;
	}

	protected void onFlipped(Bitmap result) {
		// toolState must already be showing; it is created in SaveTempBitmapTask2.onPreExecute.
		outer.toolState.dismiss();
		Toast.makeText(outer, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		outer.canvasView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return applyFlip(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipped(result);
	}

	protected void onPreExecute() {
	}
}
