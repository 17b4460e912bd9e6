package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.net.URL;

/**
 * Downloads a bitmap from params[0] and, for a non-zero selected index, applies it to the frame
 * view.
 */
class DownloadBitmapTask3 extends AsyncTask<String, Void, Bitmap>{
	final CollageEditorActivity5 activity;

	DownloadBitmapTask3(CollageEditorActivity5 activity) {
		this.activity = activity;
	}
	
	protected Bitmap downloadBitmap(String... params) {
		String url = params[0];
		// Stays null if the URL is malformed, the stream fails, or the data cannot be decoded.
		Bitmap b = null;
		try {
			URL Url = new URL(url);
			b = BitmapFactory.decodeStream(Url.openStream());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return b;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(activity, 2);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onBitmapDownloaded(result);
	}
	
	protected void onBitmapDownloaded(Bitmap result) {
		// Dismissed in every case, including a null result.
		activity.progressDialog.dismiss();
		// Index 0 leaves the activity unchanged. Otherwise the result is applied even when null.
		if(activity.selectedIndex != 0){
			activity.collageBitmap = result;
			activity.frameView.setBitmap(activity.collageBitmap, activity.selectedIndex);
			activity.frameView.setTexture(activity.toTexture(activity.buildTexture(activity.textureIndex)));
			activity.rebuildFrameImages(activity.selectedIndex);
			activity.frameView.invalidate();
		}
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return downloadBitmap(params);
	}
}
