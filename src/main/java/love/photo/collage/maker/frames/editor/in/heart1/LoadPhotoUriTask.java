/*
 * Adds a pattern image named by the first execute argument off the UI thread. A Loading Photo
 * dialog is shown around the work, and the collage redraws when it ends.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoUriTask extends AsyncTask<String, Void, Bitmap> {
	final PhotoCollageActivity activity;

    LoadingDialog progress;


    LoadPhotoUriTask(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    protected Bitmap loadUriInBackground(String... params) {
		// At least one argument must be passed to execute, or params[0] throws before the image is
		// added.
		activity.addPatternImage(params[0]);
		return null;
	}
	
	protected void onUriLoadFinished(Bitmap loader) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return loadUriInBackground(params);
	}
	
	@Override
	protected void onPostExecute(Bitmap loader) {
		onUriLoadFinished(loader);
	}
	
	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.setMessage("Loading Photo...");
		progress.show();
	}
	
}
