/*
 * Loads the list of available frames from a remote JSON feed and shows them in the frame picker.
 * onPreExecute shows a blocking progress dialog and the loading view. doInBackground fills
 * AppState2.imageList with thumbnail URLs and AppState2.textList with full image URLs, index for
 * index, and onPostExecute asks the activity to show the frames and hides both indicators.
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

public class FrameListTask extends AsyncTask<String, Void, String> {
	final FrameSelectActivity activity;
	JSONArray frameImages;
	
	public FrameListTask(FrameSelectActivity frameSelectActivity) {
		frameImages = null;
		activity = frameSelectActivity;
	}

	@SuppressLint("InlinedApi")
	protected void onPreExecute() {
		activity.progressDialog = new ProgressDialog(activity, 2);
		activity.progressDialog.setTitle("Please Wait");
		activity.progressDialog.setMessage("Loading...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
		activity.loadingView.setVisibility(View.VISIBLE);
	}

	protected String doInBackground(String... args) {
		try {
			// Builds the request address from a shared base string followed by an id query
			// parameter.
			String storagePath = new StringBuilder(
					String.valueOf(CollageEditorActivity.assembledString))
					.append("_id=").toString();
			JSONObject json = new JsonFetcher()
					.getJson(new StringBuilder(String.valueOf(storagePath))
							.append("91").toString());
			// Both lists are replaced before parsing, so a null response leaves them empty and a
			// JSON error partway through leaves them partly filled, never holding the previous
			// list.
			AppState2.imageList = new ArrayList();
			AppState2.textList = new ArrayList();
			if (json != null) {
				frameImages = json.getJSONArray("frame_img_list");
				for (int i = 0; i < frameImages.length(); i++) {
					JSONObject c = frameImages.getJSONObject(i);
					AppState2.imageList.add(c.getString("thumb"));
					AppState2.textList.add(c.getString("image"));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void onPostExecute(String file_url) {
		try {
			// showFrames runs before the indicators are hidden; an exception from any of these
			// three steps is swallowed and skips the steps after it.
			activity.showFrames();
			activity.loadingView.setVisibility(View.GONE);
			activity.progressDialog.dismiss();
		} catch (Exception e) {

		}
	}
	
}
