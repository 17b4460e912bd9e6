/*
 * Background task that fetches the frame list as JSON and fills ServerUrls.thumbUrls and imageUrls
 * in matching order, so index i in both lists names the same frame. A progress dialog and the
 * activity's loadingView are shown before the fetch. Afterwards the activity is told to show the
 * frames, and then both are hidden.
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

public class FrameListTask2 extends AsyncTask<String, Void, String> {
    final FrameSelectActivity activity;
    JSONArray frameImages = null;

    public FrameListTask2(FrameSelectActivity act) {
        this.activity = act;
    }

    protected String loadFrames(String... params) {
        JSONObject jObjCat = null;
        try {
            jObjCat = new JsonFetcher().getJson(new StringBuilder(String.valueOf(CollageEditorActivity.assembledString)).append("_id=93").toString());
            // Both lists are replaced before parsing, so a null response leaves them empty, and a
            // JSON error part way through leaves only the entries added so far.
            ServerUrls.thumbUrls = new ArrayList();
            ServerUrls.imageUrls = new ArrayList();
            if (jObjCat != null) {
                this.frameImages = jObjCat.getJSONArray("frame_img_list");
                for (int i = 0; i < this.frameImages.length(); i++) {
                    JSONObject c = this.frameImages.getJSONObject(i);
                    ServerUrls.thumbUrls.add(c.getString("thumb"));
                    ServerUrls.imageUrls.add(c.getString("image"));
                }
            }
        } catch (JSONException e1) {
            // JSON errors are only printed; the post step still runs and shows whatever was
            // loaded.
            e1.printStackTrace();
        }
        // Always null; the loaded data reaches the activity through the ServerUrls lists instead.
        return null;
    }

    protected void showFrames(String result) {
        try {
            // Any exception skips the remaining steps without notice, so if showFrames throws, the
            // loading view and dialog stay visible.
            this.activity.showFrames();
            this.activity.loadingView.setVisibility(View.GONE);
            this.activity.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Stored on the activity so that showFrames can dismiss it in the post step.
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }

    protected String doInBackground(String... params) {
        return loadFrames(params);
    }

    protected void onPostExecute(String result) {
        showFrames(result);
    }
}
