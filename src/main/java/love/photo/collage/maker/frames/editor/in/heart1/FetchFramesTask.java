/*
 * Loads the frame catalogue off the UI thread. onPreExecute shows a non-cancelable progress dialog
 * and the activity's loadingView; doInBackground fetches JSON and refills the shared FrameData
 * thumbUrls and imageUrls; onPostExecute has the activity show the frames, then hides both
 * indicators. The dialog is created here and dismissed in finishLoading, which relies on
 * onPreExecute having run first.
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

public class FetchFramesTask extends AsyncTask {
    final FrameSelectActivity activity;
    JSONArray frameArray = null;

    public FetchFramesTask(FrameSelectActivity frameSelectActivity) {
        this.activity = frameSelectActivity;
    }

    // Fetches the frame list and fills the thumbnail and full image URL lists.
    protected String loadFrames(String... strArr) {
        try {
            JSONObject response = new JsonFetcher().getJson(new StringBuilder(String.valueOf(CollageEditorActivity.assembledString)).append("_id=89").toString());
            // Both lists are replaced before the null check, so a failed fetch leaves them empty
            // rather than still holding the previous load.
            FrameData.thumbUrls = new ArrayList();
            FrameData.imageUrls = new ArrayList();
            if (response == null) {
                return null;
            }
            this.frameArray = response.getJSONArray("frame_img_list");
            // Index i of thumbUrls and of imageUrls comes from the same JSON entry, which keeps
            // both lists aligned with grid positions. A JSONException stops the loop and keeps
            // whatever was added before it.
            for (int i = 0; i < this.frameArray.length(); i++) {
                JSONObject jSONObject = this.frameArray.getJSONObject(i);
                FrameData.thumbUrls.add(jSONObject.getString("thumb"));
                FrameData.imageUrls.add(jSONObject.getString("image"));
            }
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void finishLoading(String str) {
        // One try covers all three steps, so an exception in an earlier step silently skips the
        // later ones.
        try {
            this.activity.showFrames();
            this.activity.loadingView.setVisibility(View.GONE);
            this.activity.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return loadFrames((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        finishLoading((String) obj);
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.activity.progressDialog = new ProgressDialog(this.activity, 2);
        this.activity.progressDialog.setTitle("Please Wait");
        this.activity.progressDialog.setMessage("Loading...");
        this.activity.progressDialog.setIndeterminate(false);
        this.activity.progressDialog.setCancelable(false);
        this.activity.progressDialog.show();
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }
}
