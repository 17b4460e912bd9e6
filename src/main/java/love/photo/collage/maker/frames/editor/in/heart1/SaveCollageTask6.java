/*
 * Saves a finished collage bitmap in the background and then opens the creations screen. The
 * constructor records the bitmap's original size. doInBackground trims fully transparent borders,
 * builds a file name from the app name and the current time, and saves through
 * CollageFilter.saveImage. That result picks between the success path (toast, view mode 2,
 * CreationsActivity, interstitial) and a failure toast.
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

public class SaveCollageTask6 extends AsyncTask<Void, Void, Void> {
	final CollageEditorActivity5 activity;
	private Context context;
	private int width;
	private int height;
	private boolean saved;
	private LoadingDialog dialog;
	private Bitmap bitmap;

	public SaveCollageTask6(CollageEditorActivity5 collageEditorActivity, Context context, Bitmap bitmap2) {
		activity = collageEditorActivity;
		this.context = context;
		width = bitmap2.getWidth();
		height = bitmap2.getHeight();
		bitmap = bitmap2;
	}

	protected void onPreExecute() {
		dialog = new LoadingDialog(context);
		dialog.setMessage("Saving Photo...");
		dialog.show();
		super.onPreExecute();
	}

	protected Void doInBackground(Void... params) {
		// A zero-sized bitmap skips saving, so saved stays false and the failure toast shows.
		if (width != 0 && height != 0) {
			bitmap = cropTransparentBorder(bitmap);
			AppSettings.fileName = context.getString(R.string.app_name)+ "_"+ Calendar.getInstance().getTimeInMillis();
			// The width and height passed here are the pre-crop size, not the cropped bitmap's.
			saved = CollageFilter.saveImage(activity.getApplicationContext(), bitmap, width, height,AppSettings.fileName);
		}
		return null;
	}

	protected void onPostExecute(Void result) {
		onSaved(result);
		super.onPostExecute(result);
	}
	
	protected void onSaved(Void result) {
		if (dialog != null) {
			dialog.dismiss();
		}
		if (saved) {
			Toast.makeText(context,"Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			AppConfig.viewMode = 2;
			Intent in = new Intent(context, CreationsActivity.class);
			context.startActivity(in);
			activity.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Finds the bounding box of every pixel whose ARGB value is non-zero by scanning all pixels
	 * column by column with getPixel. E.g. in a 10x10 bitmap where only (2,3) and (6,8) are set, x
	 * spans 2 to 6 and y spans 3 to 8, giving a 5x6 crop at (2,3).
	 */
	private Bitmap cropTransparentBorder(Bitmap bitmap) {
		int minX = bitmap.getWidth();
		int minY = bitmap.getHeight();
		int maxY = 0;
		int maxX = 0;
		for (int i = 0; i < bitmap.getWidth(); i++) {
			for (int j = 0; j < bitmap.getHeight(); j++) {
				int color = bitmap.getPixel(i, j);
				if (color != 0) {
					if (minX > i) {
						minX = i;
					}
					if (maxX < i) {
						maxX = i;
					}
					if (minY > j) {
						minY = j;
					}
					if (maxY < j) {
						maxY = j;
					}
				}
			}
		}
		int _width = maxX - minX + 1;
		int _height = maxY - minY + 1;
		// With no non-zero pixel, minX stays at the width and maxX at 0, so the original is
		// returned.
		if (_width <= 0 || _height <= 0) {
			return bitmap;
		}
		Bitmap cropped = Bitmap.createBitmap(bitmap, minX, minY, _width, _height);
		return cropped;
	}
}
