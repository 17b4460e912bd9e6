package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Same background swap of the selected image for the file at path as the path loader, except that
 * its progress dialog carries no message; the collage redraws once the dialog is dismissed.
 */
class LoadPhotoTask3 extends AsyncTask<String, Void, Bitmap> {
	final PhotoCollageActivity activity;

    private final String path;
	/**
	 * Assigned only in onPreExecute, which execute always runs before onPostExecute dismisses it.
	 */
	LoadingDialog progress;


    LoadPhotoTask3(PhotoCollageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }


    protected Bitmap loadInBackground(String... params) {
		activity.replaceImageWithPath(path, activity.selectedImage.getRegion(), activity.selectedImage);
		return null;
	}
	
	protected void onLoadFinished(Bitmap loader) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return loadInBackground(params);
	}
	
	@Override
	protected void onPostExecute(Bitmap loader) {
		onLoadFinished(loader);
	}
	
	@Override
	protected void onPreExecute() {
		progress = new LoadingDialog(activity);
		progress.show();
	}
	
}
