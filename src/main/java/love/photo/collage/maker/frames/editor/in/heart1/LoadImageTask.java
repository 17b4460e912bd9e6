package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity9 owner;

	LoadImageTask(CollageEditorActivity9 owner, String saveFile) {
		this.owner = owner;
		this.saveFile = saveFile;
	}

	LoadingDialog progress;

	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(owner);
		progress.show();
	}

	/**
	 * Calls replacePhotoInPath off the UI thread, and selectedPhoto must already be set.
	 * The result is always null and onPostExecute ignores it.
	 */
	@Override
	protected Bitmap doInBackground(String... params) {

		owner.replacePhotoInPath(
				saveFile, owner.selectedPhoto.getRegion(),
				owner.selectedPhoto);

		return null;
	}

	private final String saveFile;

	@Override
	protected void onPostExecute(Bitmap result) {
		progress.dismiss();
		owner.frameView.invalidate();
	}

}
