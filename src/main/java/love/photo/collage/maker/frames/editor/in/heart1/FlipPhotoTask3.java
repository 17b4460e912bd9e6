/*
 * Second stage of the flip. It runs replacePhotoInPath on a background thread, with the saved file
 * and the selected photo. It then closes the loading dialog, shows a toast and redraws frameView.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask3 extends
		AsyncTask<String, Void, Bitmap> {
	final CollageEditorActivity9 owner;

	FlipPhotoTask3(CollageEditorActivity9 owner, String saveFile) {
		this.owner = owner;
		this.saveFile = saveFile;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected Bitmap doInBackground(String... params) {

		// selectedPhoto must already be set, or getRegion throws before anything is replaced.
		owner.replacePhotoInPath(
				saveFile, owner.selectedPhoto.getRegion(),
				owner.selectedPhoto);
		// The bitmap result is always null, and onPostExecute does not use it.
		return null;
	}

	private final String saveFile;

	@Override
	protected void onPostExecute(Bitmap result) {
		// Dismisses the dialog SaveBitmapTask2 stored in owner.textLayerHolder, so this task must
		// only run after that one.
		owner.textLayerHolder.dismiss();
		Toast.makeText(owner, "Flip Photo Successfully !!",
				Toast.LENGTH_SHORT).show();
		owner.frameView.invalidate();
	}
}
