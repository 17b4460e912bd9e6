/*
 * Fetches the frame catalogue as JSON off the main thread and fills the static FrameStore lists of
 * thumbnail and full-image URLs, kept index-aligned so entry i in one list belongs with entry i in
 * the other. onPreExecute shows a non-cancelable progress dialog and the activity's loading view.
 * doInBackground runs the fetch. onPostExecute asks the activity to show the frames and then hides
 * both indicators. The activity's progressDialog and loadingView fields are shared between these
 * steps.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadFramesTask extends AsyncTask<String, String, String> {

	final FrameSelectActivity activity;

	public LoadFramesTask(FrameSelectActivity aActivity) {
		this.activity = aActivity;
	}

	JSONArray frameList = null;

	protected String loadFrames(String... args) {
		try {
			final JSONObject json = new JsonFetcher()
					.getJson(CollageEditorActivity.assembledString + "_id=92");
			// Both lists are replaced before parsing, so a null response leaves them empty and a
			// JSON error partway through leaves only the entries read so far.
			FrameStore.thumbUrls = new ArrayList<String>();
			FrameStore.imageUrls = new ArrayList<String>();
			if (json != null) {
				frameList = json.getJSONArray("frame_img_list");

				for (int i = 0; i < frameList.length(); i++) {
					final JSONObject c = frameList.getJSONObject(i);
					final String frame = c.getString("thumb");
					FrameStore.thumbUrls.add(frame);
					FrameStore.imageUrls.add(c.getString("image"));
				}
			}
		} catch (final JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void finishLoading(String temp) {
		try {
			activity.showFrames();
			activity.loadingView.setVisibility(View.GONE);
			activity.progressDialog.dismiss();
		} catch (final Exception ex) {
		}
	}

	@Override
	protected void onPostExecute(String result) {
		finishLoading(result);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		// The dialog is created here on the main thread before the fetch starts, and finishLoading
		// dismisses it after the frames are shown.
		activity.progressDialog = new ProgressDialog(activity,
				ProgressDialog.THEME_HOLO_DARK);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
		activity.loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	protected String doInBackground(String... params) {
		loadFrames(params);
		return null;
	}

}
