/*
 * Adds a photo, by path, to the activity's frame on a background thread while a "Loading Photo..."
 * dialog is shown, then closes the dialog and redraws the canvas.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoPathTask2 extends AsyncTask<String, Void, Bitmap> {
	LoadingDialog progress;
	final CollageEditorActivity2 outer;

	LoadPhotoPathTask2(CollageEditorActivity2 outer) {
		this.outer = outer;
	}

	protected Bitmap loadPhotoPath(String... params) {
		// Unlike the replace tasks, this one takes the path from the first execute argument, so
		// execute must be given one.
		outer.addPhotoToFrame(params[0]);
		return null;
	}

	protected void onPhotoPathLoaded(Bitmap result) {
		progress.dismiss();
		outer.canvasView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPhotoPath(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onPhotoPathLoaded(result);
	}

	protected void onPreExecute() {
		progress = new LoadingDialog(outer);
		progress.setMessage("Loading Photo...");
		progress.show();
	}
}
