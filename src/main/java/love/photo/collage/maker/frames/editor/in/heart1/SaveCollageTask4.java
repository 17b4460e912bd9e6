/*
 * Saves the finished collage bitmap as an image off the main thread. onPreExecute shows a saving
 * dialog. doInBackground crops away the transparent border, builds a file name from the app name
 * and the current time, and calls CollageFilter.saveImage. onPostExecute closes the dialog; on
 * success it opens CreationsActivity and shows an ad, and otherwise it shows a failure toast.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.CollageFilter;
import photo.collage.d.LoadingDialog;

public class SaveCollageTask4 extends AsyncTask<Void, Void, Void> {
	final CollageEditorActivity2 outer;

	private Context context;
	private LoadingDialog progressDialog;
	private Bitmap bitmap;
	private int width;
	private int height;
	private boolean saved;



	public SaveCollageTask4(CollageEditorActivity2 outer, Context context, Bitmap bitmap) {
		this.outer = outer;
		this.context = context;
		// Width and height are taken from the original bitmap before trimming, and those untrimmed
		// values are the ones passed to saveImage.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	/**
	 * Finds the bounding box of every pixel whose ARGB value is not 0, scanning each column and
	 * row, then crops to that box. Only pixels equal to 0 count as empty. For example, in a 10x10
	 * bitmap whose only nonzero pixels are at (2,3) and (6,8), the box is x 2..6 and y 3..8, which
	 * gives a 5x6 crop starting at (2,3). The scan makes width times height getPixel calls.
	 */
	private Bitmap trimTransparent(Bitmap fast) {
		int i;
		int x;
		int y;
		int maxRy = 0;
		int maxRx = 0;
		// The minimums start past the largest index and the maximums at 0, so the first nonzero
		// pixel sets both.
		int minRy = fast.getHeight();
		int minRx = fast.getWidth();
		for (x = 0; x < fast.getWidth(); x++) {
			for (y = 0; y < fast.getHeight(); y++) {
				if (fast.getPixel(x, y) != 0) {
					if (minRy > y) {
						minRy = y;
					}
					// Same as maxRy = max(maxRy, y).
					i = maxRy < y ? y : maxRy;
					maxRy = i;
					if (minRx > x) {
						minRx = x;
					}
					if (maxRx < x) {
						maxRx = x;
					}
				}
			}
		}
		// The +1 is needed because both bounds are inclusive.
		int wt = maxRx - minRx + 1;
		int ht = maxRy - minRy + 1;
		// If no pixel is non-zero, minRx stays at the width and maxRx at 0, so wt is not positive and
		// the bitmap is returned unchanged.
		if (wt <= 0 || ht <= 0) {
			return fast;
		}
		return Bitmap.createBitmap(fast,  minRx,  minRy, wt, ht);
	}

	protected Void saveInBackground(Void... params) {
		// A zero-sized bitmap skips the save, so saved stays false and the failure toast is shown.
		if (this.width != 0 && this.height != 0) {
			this.bitmap = trimTransparent(this.bitmap);
			// The name is stored in the shared AppSettings.fileName. It is the app name, an
			// underscore, and the epoch milliseconds.
			AppSettings.fileName = new StringBuilder(String.valueOf(context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
			// saveImage's result is kept in saved for onPostExecute, which runs on the main thread
			// after this method returns.
			this.saved = CollageFilter.saveImage(this.outer.getApplicationContext(), this.bitmap, this.width, this.height, AppSettings.fileName);
		}
		return null;
	}

	protected void onSaved(Void res) {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
		if (this.saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// viewMode is set to 2 in the shared AppConfig before CreationsActivity starts.
			AppConfig.viewMode = 2;
			Intent launchIntent = new Intent(this.context, CreationsActivity.class);
			this.context.startActivity(launchIntent);
			this.outer.showAd();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(res);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveInBackground(params);
	}

	@Override
	protected void onPostExecute(Void res) {
		onSaved(res);
	}

	@Override
	protected void onPreExecute() {
		// The dialog uses the context given to the constructor, not outer.
		this.progressDialog = new LoadingDialog(this.context);
		this.progressDialog.setMessage("Saving Photo...");
		this.progressDialog.show();
		super.onPreExecute();
	}
}
