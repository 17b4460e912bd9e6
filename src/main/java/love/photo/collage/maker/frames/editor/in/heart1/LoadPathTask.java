/*
 * Adds the photo at params[0] to CollageEditorActivity9 through addPhotoItem on a background
 * thread. A loading dialog is shown from onPreExecute until onPostExecute dismisses it and redraws
 * frameView.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPathTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity9 owner;

	LoadPathTask(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	LoadingDialog progress;

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(owner);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {

		// Only the first parameter is read, so execute must be given at least one path.
		owner.addPhotoItem(params[0]);

		return null;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		progress.dismiss();
		owner.frameView.invalidate();
	}
}
