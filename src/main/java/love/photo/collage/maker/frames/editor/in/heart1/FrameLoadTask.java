/*
 * Background task that fetches the frame list as JSON, fills the shared thumbnail and image URL
 * lists, and then tells the activity to show the frames. onPreExecute shows a modal progress
 * dialog and the loading view on the UI thread, doInBackground runs the fetch off that thread, and
 * onPostExecute hides both again. The dialog created first is therefore the one dismissed later.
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

public class FrameLoadTask extends AsyncTask {
    JSONArray frameImages = null;
    final FrameSelectActivity activity;

    public FrameLoadTask(FrameSelectActivity frameSelectActivity) {
        super();
        activity = frameSelectActivity;
    }

    protected String loadFrames(String... args) {
        try {
            JSONObject json = new JsonFetcher().getJson(CollageEditorActivity.assembledString + ("_id=" + 90));
            // Both lists are replaced on every run, so a null response leaves them empty, and a
            // JSON error partway through keeps the entries added before it.
            ConfigUrls.thumbUrls = new ArrayList<>();
            ConfigUrls.imageUrls = new ArrayList<>();
            if (json != null) {
                frameImages = json.getJSONArray("frame_img_list");
                for (int i = 0; i < frameImages.length(); i++) {
                    JSONObject container = frameImages.getJSONObject(i);
                    ConfigUrls.thumbUrls.add(container.getString("thumb"));
                    ConfigUrls.imageUrls.add(container.getString("image"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is always null, so finishLoading receives a null message.
        return null;
    }

    protected void finishLoading(String message) {
        // Any exception from these steps is swallowed, and one thrown early skips the steps after
        // it.
        try {
            activity.showFrames();
            activity.loadingView.setVisibility(View.GONE);
            activity.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadFrames((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoading((String) result);
    }

    @Override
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
}
