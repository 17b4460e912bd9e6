/*
 * Runs a photo filter off the main thread for FilterActivity. onPreExecute shows a loading dialog,
 * doInBackground passes the first PhotoSource to the activity's effects.applyFilter, and
 * onPostExecute puts the resulting bitmap in the preview and closes the dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.model.PhotoSource;
import photo.collage.d.LoadingDialog;

class ApplyEffectTask extends AsyncTask<PhotoSource, Integer, Bitmap> {
	final FilterActivity outer;
	private LoadingDialog progress;

	ApplyEffectTask(FilterActivity outer) {
		this.outer = outer;
	}

	protected Bitmap applyEffect(PhotoSource... sources) {
		// Only sources[0] is read, so execute must be given at least one PhotoSource.
		return outer.effects.applyFilter(sources[0], "0");
	}

	protected void onEffectApplied(Bitmap result) {
		// A null result leaves the current preview image in place, but the dialog below is still
		// dismissed.
		if (result != null) {
			outer.preview.setImageBitmap(result);
		}
		if (progress != null) {
			progress.dismiss();
		}
	}

	@Override
	protected Bitmap doInBackground(PhotoSource... sources) {
		return applyEffect(sources);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onEffectApplied(result);
	}

	@Override
	protected void onPreExecute() {
		// The dialog is created here rather than in the constructor, so onPostExecute finds it
		// set.
		progress = new LoadingDialog(outer);
		progress.setMessage("Loading Photo Effect...");
		progress.show();
	}
}
