/*
 * Background download of an image URL that becomes the collage frame once it arrives. A modal
 * progress dialog is put on the activity's progressDialog field before the fetch starts, and that
 * field is read back to close it. A null result from a bad URL, network error or undecodable data
 * leaves the collage untouched.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class DownloadBitmapTask2 extends AsyncTask<String, Void, Bitmap> {

	final CollageMakerActivity owner;
	
	DownloadBitmapTask2(CollageMakerActivity owner) {
		this.owner = owner;
	}
	
	@Override
	@SuppressLint("InlinedApi")
	protected void onPreExecute() {
		super.onPreExecute();
		owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
		owner.progressDialog.setTitle("Please Wait");
		owner.progressDialog.setMessage("Loading...");
		owner.progressDialog.setIndeterminate(false);
		owner.progressDialog.setCancelable(false);
		owner.progressDialog.show();
	}

	/**
	 * Reads params[0] as the URL and returns null on any exception. The finally block closes the
	 * input stream whether or not decoding succeeds.
	 */
	protected Bitmap downloadBitmap(String... params) {
		final String imageName = params[0];
		Bitmap bitmap = null;
		try {
			URL url = new URL(imageName);
			InputStream in = url.openStream();
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	protected void showDownloadedBitmap(Bitmap bitmap) {
		owner.progressDialog.dismiss();

		// The dialog always closes first. The bitmap is applied only when it was fetched and
		// collageId is nonzero.
		if (owner.collageId != 0 && bitmap != null) {
			owner.collageBitmap = bitmap;

			owner.drawView.setFrameBitmap(bitmap, owner.collageId);
			// Layout points for collageId are applied after the frame bitmap, so both use the same
			// id.
			owner.drawView.setCellPoints(new CollageLayoutData().getLayoutPoints(owner.collageId));
			
			// A blurred, masked texture from randomIndex is applied before rebuildLayout and the
			// final redraw.
			owner.drawView.setTexture(owner.blurShadow(owner.maskWithDrawable(owner.randomIndex)));

			owner.rebuildLayout(owner.collageId);

			owner.drawView.invalidate();
		}
	}

	@Override
	protected Bitmap doInBackground(String... strings) {
		return downloadBitmap(strings);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		showDownloadedBitmap(bitmap);
	}
}
