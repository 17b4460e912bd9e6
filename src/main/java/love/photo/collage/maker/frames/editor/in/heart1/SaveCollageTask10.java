/*
 * Saves a collage bitmap off the UI thread. onPreExecute shows a loading dialog, doInBackground
 * trims the outer zero-valued pixels and writes the image under the app name plus the current time
 * in milliseconds, and onPostExecute reports the result. On success it sets AppConfig.viewMode to
 * 2, opens CreationsActivity and calls the owner's showAd.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.d.LoadingDialog;

public class SaveCollageTask10 extends AsyncTask<Void, Void, Void> {
	final CollageEditorActivity9 owner;

	/**
	 * Width and height come from the untrimmed bitmap and are later passed to saveImage unchanged,
	 * even after cropping.
	 */
	public SaveCollageTask10(CollageEditorActivity9 owner, Context context, Bitmap bitmap) {
		this.owner = owner;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.setMessage("Saving Photo...");
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Void result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			AppConfig.viewMode = 2;
			Intent intent = new Intent(context, CreationsActivity.class);
			context.startActivity(intent);
			owner.showAd();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	private LoadingDialog progressDialog;
	private Context context;
	private int width;
	private int height;
	private Bitmap bitmap;
	private boolean saved;

	@Override
	protected Void doInBackground(Void... params) {

		// A bitmap with zero width or height is not written, so saved stays false and the failure
		// toast shows.
		if (width != 0 && height != 0) {

			bitmap = cropTransparent(bitmap);
			AppSettings.fileName = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			saved = photo.collage.filter.CollageFilter.saveImage(
					owner.getApplicationContext(), bitmap, width, height,
					AppSettings.fileName);
		}

		return null;
	}

	private Bitmap cropTransparent(Bitmap bitmap) {

		// Bounds of the non-transparent pixels
		int xMin = bitmap.getWidth();
		// Minimum bounds start past the last pixel and maximum bounds at 0, so every non-zero
		// pixel pulls them inward.
		int xMax = 0;
		int yMin = bitmap.getHeight();
		int yMax = 0;

		for (int i = 0; i < bitmap.getWidth(); i++) {
			for (int j = 0; j < bitmap.getHeight(); j++) {

				if (bitmap.getPixel(i, j) != 0) {
					if (yMin > j) {
						yMin = j;
					}

					if (yMax < j) {
						yMax = j;
					}

					if (xMin > i) {
						xMin = i;
					}

					if (xMax < i) {
						xMax = i;
					}
				}

			}
		}

		// For a 100x100 bitmap whose only non-zero pixel is (10, 20), the bounds meet and the crop
		// is 1x1. With no non-zero pixel, xMin stays 100 and xMax 0, so width is -99 and the
		// bitmap comes back uncropped.
		int width = xMax - xMin + 1;
		int height = yMax - yMin + 1;

		if (width > 0 && height > 0) {
			bitmap = Bitmap.createBitmap(bitmap, xMin, yMin, width, height);

		}
		return bitmap;
	}

}
