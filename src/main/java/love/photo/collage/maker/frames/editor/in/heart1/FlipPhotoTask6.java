/*
 * Replaces the selected photo with the image at the stored path on a background thread. It then
 * closes the activity's viewHelper dialog, which SaveBitmapTask5 opened before starting this task,
 * shows a toast and redraws.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask6 extends AsyncTask<String, Bitmap, Bitmap> {

	final CollageMakerActivity owner;
	
	private final String path;

	FlipPhotoTask6(CollageMakerActivity owner, String path) {
		this.owner = owner;
		this.path = path;
	}
	
	@Override
	protected void onPreExecute() {
	}

	protected Bitmap flipPhotoData(String... params) {
		
		// The execute arguments are ignored in favour of path, and selectedPhoto must be non-null.
		owner.replacePhoto(path, owner.selectedPhoto.getRegion(), owner.selectedPhoto);
		
		return null;
	}

	protected void onFlipComplete(Bitmap result) {
		owner.viewHelper.dismiss();
		Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
		owner.drawView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... strings) {
		return flipPhotoData(strings);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		onFlipComplete(bitmap);
	}
}
