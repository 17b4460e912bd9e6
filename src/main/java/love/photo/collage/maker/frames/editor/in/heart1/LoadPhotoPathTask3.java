/*
 * Adds a photo from a file path off the UI thread while a loading dialog is shown, then dismisses
 * the dialog and redraws the collage.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoPathTask3 extends AsyncTask<String, Bitmap, Bitmap> {

	final CollageMakerActivity owner;
	
	LoadingDialog loader;

	LoadPhotoPathTask3(CollageMakerActivity owner) {
		this.owner = owner;
	}
	@Override
	protected void onPreExecute() {
		loader = new LoadingDialog(owner);
		loader.setMessage("Loading Photo...");
		loader.show();
	}

	protected Bitmap loadPhotoFromPath(String... params) {
		// Only the first execute argument is used, so the task must be started with at least one
		// path; the result is always null.
		owner.addPhotoFromPath(params[0]);
		return null;
	}

	protected void onLoadPhotoPathDone(Bitmap result) {
		loader.dismiss();
		owner.drawView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... strings) {
		return loadPhotoFromPath(strings);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		onLoadPhotoPathDone(bitmap);
	}
}
