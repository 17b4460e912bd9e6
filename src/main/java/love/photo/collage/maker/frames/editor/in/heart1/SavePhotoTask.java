package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.CollageFilter;
import photo.collage.d.LoadingDialog;

/**
 * Exports the finished collage. Off the UI thread, the bitmap is trimmed to the smallest box
 * holding every pixel whose value is not 0 and is saved through CollageFilter.saveImage under the
 * app name plus a timestamp. On the UI thread, success shows a toast, opens CreationsActivity and
 * shows an interstitial, and failure shows a toast. Width and height are taken from the uncropped
 * bitmap at construction, and those are what saveImage receives.
 */
public class SavePhotoTask extends AsyncTask<Void, Void, Void> {
	final PhotoCollageActivity activity;

    private Context context;
	private int width, height;
	private Bitmap bitmap;
	private LoadingDialog progressDialog;
	private boolean saved;

    public SavePhotoTask(PhotoCollageActivity activity, Context context, Bitmap currentBitmap) {
        this.activity = activity;
        this.context = context;
		width = currentBitmap.getWidth();
		height = currentBitmap.getHeight();
		bitmap = currentBitmap;
	}

	/**
	 * Scans every pixel column by column and tracks the smallest and largest x and y of nonzero
	 * pixels. In a 4x4 bitmap whose only nonzero pixels are (1,2) and (2,3), this gives left 1,
	 * right 2, top 2 and bottom 3, so the crop is 2x2 at (1,2). An all-zero bitmap leaves top at
	 * the height and bottom at 0, which makes croppedHeight zero or negative, so the original is
	 * returned.
	 */
	private Bitmap cropToContent(Bitmap currentBitmap) {
		int top = currentBitmap.getHeight(); int bottom = 0;
		int left = currentBitmap.getWidth(); int right = 0;
		
		for (int x = 0; x < currentBitmap.getWidth(); x++) {
			for (int y = 0; y < currentBitmap.getHeight(); y++) {
				if (currentBitmap.getPixel(x, y) != 0) {
					if (top > y) { top = y; }
					if (bottom < y) { bottom = y; }
					if (left > x) { left = x; }
					if (right < x) { right = x; }
				}
			}
		}
		
		int croppedWidth = right - left + 1;
		int croppedHeight = bottom - top + 1;
		
		if (croppedWidth > 0 && croppedHeight > 0) {
			return Bitmap.createBitmap(currentBitmap, left, top, croppedWidth, croppedHeight);
		} else {
			return currentBitmap;
		}
	}
	
	protected Void saveInBackground(Void ... params) {
		// A zero-size bitmap skips both crop and save, leaving saved false so the failure toast
		// shows.
		if (width != 0 && height != 0) {
			bitmap = cropToContent(bitmap);
			// The name goes into the static AppSettings.fileName, so it can still be read after
			// this task ends.
			AppSettings.fileName=context.getString(R.string.app_name)+"_"+ Calendar.getInstance().getTimeInMillis();
			saved = CollageFilter.saveImage(activity.getApplicationContext(), bitmap, width, height,AppSettings.fileName);
		}
		return null;
	}
	
	protected void onSaveFinished(Void result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();
			
			// AppConfig.viewMode is set before CreationsActivity starts, so it is in place when
			// that screen opens.
			AppConfig.viewMode=2;
			
			Intent dash = new Intent(context, CreationsActivity.class);
			context.startActivity(dash);
			
			activity.showInterstitial();
			
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return saveInBackground(params);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}
	
	@Override
	protected void onPreExecute() {
		// The dialog is built on the context passed in, which is also used for the toasts and the
		// launch.
		progressDialog = new LoadingDialog(context);
		progressDialog.setMessage("Saving Photo...");
		progressDialog.show();
		
		super.onPreExecute();
	}
	
}
