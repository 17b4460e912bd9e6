/*
 * Adds the photo at params[0] to the collage as a new item on a background thread, then redraws
 * the frame view. The work is wrapped in a loading dialog created in onPreExecute and dismissed
 * afterwards. The result is always null; the change reaches the activity's state through
 * addPhotoItem.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoFromPathTask2 extends AsyncTask<String, Void, Bitmap>{
	
	LoadingDialog dialog;
	final CollageEditorActivity5 activity;

	LoadPhotoFromPathTask2(CollageEditorActivity5 activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		dialog = new LoadingDialog(activity);
		dialog.setMessage("Loading Photo...");
		dialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPhotoFromPath(params);
	}

	protected Bitmap loadPhotoFromPath(String... params) {
		String photoPath = params[0];
		activity.addPhotoItem(photoPath);
		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onPhotoLoaded(result);
	}
	
	protected void onPhotoLoaded(Bitmap result) {
		dialog.dismiss();
		activity.frameView.invalidate();
	}
}
