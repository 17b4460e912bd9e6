/*
 * Constructed with the replacement path. The dialog created in onPreExecute is dismissed in
 * onPostExecute, and the collage view is redrawn after that so the new photo appears.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Runs replacePhoto for the selected photo off the UI thread, with a loading dialog shown
 * throughout.
 */
class LoadPhotoTask22 extends AsyncTask<String, Bitmap, Bitmap> {
	final CollageMakerActivity owner;
	
	LoadingDialog loader;
	/**
	 * Used in place of the execute arguments, which are ignored.
	 */
	private final String path;

	LoadPhotoTask22(CollageMakerActivity owner, String path) {
		this.owner = owner;
		this.path = path;
	}
	
	@Override
	protected void onPreExecute() {
		loader = new LoadingDialog(owner);
		loader.setMessage("Loading Photo...");
		loader.show();
	}

	protected Bitmap loadPhotoData(String... params) {
		// Uses the selected photo's own region, so selectedPhoto must be set when the task runs;
		// always returns null.
		owner.replacePhoto(path, owner.selectedPhoto.getRegion(), owner.selectedPhoto);
		return null;
	}

	protected void onLoadPhotoDone(Bitmap result) {
		loader.dismiss();
		owner.drawView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... strings) {
		return loadPhotoData(strings);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		onLoadPhotoDone(bitmap);
	}
}
