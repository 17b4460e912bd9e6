/*
 * Replaces the photo in the activity's selected frame region with the image at the given path on a
 * background thread. A loading dialog stays up from before the work until after it, and then the
 * canvas is redrawn.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadImageTask4 extends AsyncTask<String, Void, Bitmap> {
	LoadingDialog progress;
	final CollageEditorActivity2 outer;
	private final String path;

	LoadImageTask4(CollageEditorActivity2 outer, String path) {
		this.outer = outer;
		this.path = path;
	}

	protected Bitmap loadInBackground(String... params) {
		// The path comes from the constructor; the execute arguments and the null return value are
		// ignored.
		outer.replacePhotoInFrame(this.path, outer.selectedImage.getRegion(), outer.selectedImage);
		return null;
	}

	protected void onLoaded(Bitmap result) {
		// progress is set in onPreExecute, which AsyncTask runs before onPostExecute, so it is not
		// null here.
		progress.dismiss();
		outer.canvasView.invalidate();
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return loadInBackground(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onLoaded(result);
	}

	protected void onPreExecute() {
		progress = new LoadingDialog(outer);
		progress.show();
	}
}
