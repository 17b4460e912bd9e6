/*
 * Replaces the selected collage image with the photo at path off the UI thread. A Loading Photo
 * dialog is shown before the work and dismissed after it, and then the collage redraws. The path
 * comes from the constructor, and execute's arguments are not read.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoFromPathTask extends AsyncTask<String, Void, Bitmap> {

	final PhotoCollageActivity activity;

    private final String path;
	/**
	 * Set in onPreExecute, and onPathLoadFinished needs it non-null, so the task must be started
	 * through execute.
	 */
	LoadingDialog progress;


    LoadPhotoFromPathTask(PhotoCollageActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }
	
	
	protected Bitmap loadPathInBackground(String... params) {
		activity.replaceImageWithPath(path, activity.selectedImage.getRegion(), activity.selectedImage);
		return null;
	}
	
	protected void onPathLoadFinished(Bitmap loader) {
		progress.dismiss();
		activity.collageView.invalidate();
	}
				
	@Override
	protected Bitmap doInBackground(String... params) {
		
		return loadPathInBackground(params);
	}

	@Override
	protected void onPostExecute(Bitmap loader) {
		
		onPathLoadFinished(loader);
	}
	
	@Override
	protected void onPreExecute() {
		
		progress = new LoadingDialog(activity);
		progress.setMessage("Loading Photo...");
		progress.show();
	}
	
}
