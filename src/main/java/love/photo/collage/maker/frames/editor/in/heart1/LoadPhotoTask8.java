/*
 * Replaces the currently selected collage item with the photo at the constructor's path on a
 * background thread, between showing and dismissing its own loading dialog, then redraws the frame
 * view. The execute arguments and the Bitmap result go unused. selectedItem must be set before
 * execute, since the background step reads its region.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoTask8 extends AsyncTask<String, Void, Bitmap>{
	final CollageEditorActivity5 activity;
	private final String photoPath;
	
	LoadingDialog dialog;
	
	LoadPhotoTask8(CollageEditorActivity5 activity, String photoPath) {
		this.activity = activity;
		this.photoPath = photoPath;
	}

	@Override
	protected void onPreExecute() {
		dialog = new LoadingDialog(activity);
		dialog.setMessage("Loading Photo...");
		dialog.show();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadPhoto(params);
	}

	protected Bitmap loadPhoto(String... params) {
		activity.replaceItemWithPhoto(photoPath, activity.selectedItem.getRegion(), activity.selectedItem);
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
