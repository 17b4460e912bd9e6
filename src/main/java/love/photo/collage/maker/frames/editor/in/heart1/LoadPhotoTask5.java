/*
 * Follows the same flow as LoadImageTask4 with a "Loading Photo..." message. It replaces the
 * selected region's photo with the constructor's path off the main thread, then dismisses the
 * dialog and redraws.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoTask5 extends AsyncTask<String, Void, Bitmap> {
	LoadingDialog progress;
	final CollageEditorActivity2 outer;
	private final String path;

	LoadPhotoTask5(CollageEditorActivity2 outer, String path) {
		this.outer = outer;
		this.path = path;
	}

	protected Bitmap loadPhoto(String... params) {
		// selectedImage is read on the background thread, so it must be set before execute and
		// stay set while the task runs.
		outer.replacePhotoInFrame(this.path, outer.selectedImage.getRegion(), outer.selectedImage);
		return null;
	}

	protected void onPhotoLoaded(Bitmap result) {
		progress.dismiss();
		outer.canvasView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPhoto(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onPhotoLoaded(result);
	}

	protected void onPreExecute() {
		progress = new LoadingDialog(outer);
		progress.setMessage("Loading Photo...");
		progress.show();
	}
}
