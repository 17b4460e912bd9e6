/*
 * Replaces the selected photo's image with the file given to the constructor. replacePhotoInPath
 * runs on a background thread while a loading dialog is shown, and afterwards the dialog is
 * dismissed and frameView redrawn.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoTask2 extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity9 owner;

	LoadPhotoTask2(CollageEditorActivity9 owner, String saveFile) {
		this.owner = owner;
		this.saveFile = saveFile;
	}

	LoadingDialog progress;

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(owner);
		progress.setMessage("Loading Photo...");
		progress.show();
	}

	/**
	 * Runs off the UI thread; selectedPhoto must already be set or getRegion throws. The result is
	 * always null.
	 */
	@Override
	protected Bitmap doInBackground(String... params) {

		// The path comes from the constructor; any values passed to execute are ignored.
		owner.replacePhotoInPath(
				saveFile, owner.selectedPhoto.getRegion(),
				owner.selectedPhoto);
		return null;
	}

	private final String saveFile;

	@Override
	protected void onPostExecute(Bitmap result) {
		// progress is created in onPreExecute, which runs before onPostExecute.
		progress.dismiss();
		owner.frameView.invalidate();
	}
}
