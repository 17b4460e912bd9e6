/*
 * Last step of the flip chain. On a background thread the selected image is replaced by the file
 * at path and keeps its region. Then, on the UI thread, the dialog that SaveFlippedPhotoTask
 * placed in canvasState is dismissed, a toast is shown and the collage redraws.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask4 extends AsyncTask<String, Void, Bitmap> {

	final PhotoCollageActivity activity;

    private final String path;


	FlipPhotoTask4(PhotoCollageActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	}
	
	
	protected Bitmap flipInBackground(String... params) {
		activity.replaceImageWithPath(path, activity.selectedImage.getRegion(), activity.selectedImage);
		return null;
	}
	
	protected void onFlipFinished(Bitmap loader) {
		activity.canvasState.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		activity.collageView.invalidate();
	}
				
	@Override
	protected Bitmap doInBackground(String... params) {
		
		return flipInBackground(params);
	}

	@Override
	protected void onPostExecute(Bitmap loader) {
		
		onFlipFinished(loader);
	}
	
	/**
	 * No dialog is made here, so canvasState must already hold a shown dialog when this task
	 * finishes.
	 */
	@Override
	protected void onPreExecute() {
		
		
	}
	
}
