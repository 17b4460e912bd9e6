/*
 * Replaces the selected collage item with the photo at the given path off the UI thread, then
 * dismisses the activity's loading dialog, shows a success toast and redraws the frame view. It
 * relies on SaveTempBitmapTask3 having shown activity.loadingDialog and written the flipped image
 * to photoPath.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask8 extends AsyncTask<String, Void, Bitmap>{
	final CollageEditorActivity5 activity;
	private final String photoPath;

	FlipPhotoTask8(CollageEditorActivity5 activity, String photoPath) {
		this.activity = activity;
		this.photoPath = photoPath;
	}

	protected Bitmap flipPhoto(String... params) {
		// The execute arguments are ignored; the path comes from the constructor.
		activity.replaceItemWithPhoto(photoPath, activity.selectedItem.getRegion(), activity.selectedItem);
		return null;
	}

	@Override
	protected void onPreExecute() {}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipDone(result);
	}
	
	protected void onFlipDone(Bitmap result) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		activity.frameView.invalidate();
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return flipPhoto(params);
	}
}
