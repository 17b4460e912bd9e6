/*
 * Fetches a frame image over the network on a background thread and installs it in the editor's
 * frame view. onPreExecute shows a non-cancelable progress dialog stored on the activity, and
 * doInBackground opens the URL stream and decodes it. The post-execute step dismisses the dialog
 * and, for a usable result, sets the frame bitmap, its cell points from FrameLayoutData, a
 * shadowed texture and the layout, then redraws.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a bitmap from params[0] and, for a non-zero frame id, applies it to the frame
 * view.
 */
class DownloadBitmapTask3 extends AsyncTask<String, Void, Bitmap>{
	final CollageEditorActivity5 activity;

	DownloadBitmapTask3(CollageEditorActivity5 activity) {
		this.activity = activity;
	}
	
	/**
	 * Returns null on any failure, such as a malformed URL, a network error or undecodable data,
	 * because exceptions are caught and only printed; the stream is closed in finally either way.
	 */
	protected Bitmap downloadBitmap(String... params) {
		String url = params[0];
		Bitmap b = null;
		InputStream in = null;
		try {
			URL Url = new URL(url);
			in = Url.openStream();
			b = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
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
		activity.progressDialog.dismiss();
		// Frame id 0, or a failed download, leaves the activity unchanged.
		if(activity.collageId != 0 && result != null){
			activity.frameBitmap = result;
			activity.frameView.setFrameBitmap(activity.frameBitmap, activity.collageId);
			// Each step here reads the same collageId, so the frame bitmap, its cell points and
			// the applied layout all describe one frame.
			activity.frameView.setCellPoints(new FrameLayoutData().getPoints(activity.collageId));
			activity.frameView.setTexture(activity.createShadow(activity.applyTextureToFrame(activity.paletteIcon)));
			activity.applyFrameLayout(activity.collageId);
			activity.frameView.invalidate();
		}
	}
	
	@Override
	protected Bitmap doInBackground(String... params) {
		return downloadBitmap(params);
	}
}
