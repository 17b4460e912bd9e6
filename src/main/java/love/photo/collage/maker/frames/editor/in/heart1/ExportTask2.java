/*
 * Saves a finished collage bitmap in the background, then sends the user to the creations screen.
 * onPreExecute shows a loading dialog on the UI thread, doInBackground trims the empty border and
 * writes the file through CollageFilter.saveImage, and onPostExecute dismisses the dialog and
 * reacts to the outcome. The saved flag carries that outcome from the worker thread to the UI
 * thread.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.d.LoadingDialog;
import photo.collage.filter.CollageFilter;

public class ExportTask2 extends AsyncTask<Void, Void, Void> {
	final CollageMakerActivity owner;
	private boolean saved;
	private Bitmap bitmap;
	private Context context;
	private int width, height;
	private LoadingDialog loadingDialog;

	public ExportTask2(CollageMakerActivity activity, Context ctx,
			Bitmap bitmap) {
		this.owner=activity;
		context = ctx;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;

	}

	/**
	 * Keeps the bounding box of all non-zero pixels. Example: in a 100x100 bitmap whose only such
	 * pixels are (10,20) and (30,40), left 10, right 30, top 20 and bottom 40 give a 21x21 crop.
	 * An all-zero bitmap leaves right 0 and left equal to the width, so width is at most 0 and the
	 * bitmap comes back unchanged.
	 */
	private Bitmap cropToContent(Bitmap bmp) {
		int top = bmp.getHeight();
		int bottom = 0;
		int left = bmp.getWidth();
		int right = 0;
		for (int i = 0; i < bmp.getWidth(); i++) {
			for (int j = 0; j < bmp.getHeight(); j++) {
				if (bmp.getPixel(i, j) != 0) {
					if (top > j) {
						top = j;
					}

					if (bottom < j) {
						bottom = j;
					}

					if (left > i) {
						left = i;
					}

					if (right < i) {
						right = i;
					}
				}
			}
		}

		int width = right - left + 1;
		int height = bottom - top + 1;

		if (width > 0 && height > 0) {
			bmp = Bitmap.createBitmap(bmp, left, top, width, height);
		}
		return bmp;
	}

	@Override
	protected Void doInBackground(Void... params) {

		// A zero-sized bitmap is not saved, so saved stays false and the failure toast shows.
		if (width != 0 && height != 0) {
			bitmap = cropToContent(bitmap);

			// The name is the app name plus the current millisecond time, and it is kept in the
			// shared static AppSettings.fileName.
			AppSettings.fileName = context.getString(R.string.app_name) + "_"
					+ Calendar.getInstance().getTimeInMillis();
			saved = CollageFilter.saveImage(owner.getApplicationContext(),
					bitmap, width, height, AppSettings.fileName);

		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {

		if (loadingDialog != null)
			loadingDialog.dismiss();

		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			AppConfig.viewMode = 2;
			Intent getCreateIntent = new Intent(context, CreationsActivity.class);
			context.startActivity(getCreateIntent);
			owner.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}

		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		loadingDialog=new LoadingDialog(context);
		loadingDialog.setMessage("Saving Photo...");
		loadingDialog.show();
		super.onPreExecute();
	}

}
