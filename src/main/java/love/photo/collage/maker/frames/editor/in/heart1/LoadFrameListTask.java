/*
 * Fetches the frame catalog as JSON on a worker thread and fills FrameLists.imagePaths with
 * thumbnail URLs and FrameLists.selectedPaths with full-image URLs, then asks the activity to show
 * the frames. Both lists are filled in the same loop, so index i in each refers to the same frame.
 * A non-cancelable progress dialog and the loadingView cover the fetch.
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

public class LoadFrameListTask extends AsyncTask {
    JSONArray frameList = null;
    final FrameSelectActivity owner;

    public LoadFrameListTask(FrameSelectActivity collageActivity2) {
        this.owner = collageActivity2;
    }

    protected String loadFrames(String... params) {
        try {
            JsonFetcher jParser = new JsonFetcher();
            JSONObject jsonObject = jParser.getJson(new StringBuilder(String.valueOf(CollageEditorActivity.assembledString)).append("_id=96").toString());
            // Both lists are replaced before parsing, so a null response leaves them empty rather
            // than holding the previous catalog.
            FrameLists.imagePaths = new ArrayList();
            FrameLists.selectedPaths = new ArrayList();
            if (jsonObject != null) {
                // getJSONArray and getString throw JSONException when a key is missing; the catch
                // ends the loop and keeps the entries added so far.
                this.frameList = jsonObject.getJSONArray("frame_img_list");
                for (int i = 0; i < this.frameList.length(); i++) {
                    JSONObject item = this.frameList.getJSONObject(i);
                    FrameLists.imagePaths.add(item.getString("thumb"));
                    FrameLists.selectedPaths.add(item.getString("image"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Always returns null; onFramesLoaded does not use its argument.
        return null;
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        this.owner.progressDialog = new ProgressDialog(this.owner, 2);
        this.owner.progressDialog.setTitle("Please Wait");
        this.owner.progressDialog.setMessage("Loading...");
        this.owner.progressDialog.setIndeterminate(false);
        this.owner.progressDialog.setCancelable(false);
        this.owner.progressDialog.show();
        this.owner.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadFrames((String[]) params);
    }

    @Override
    protected void onPostExecute(Object object) {
        onFramesLoaded((String) object);
    }

    protected void onFramesLoaded(String str) {
        try {
            // showFrames runs even when no frames loaded; exceptions here are swallowed.
            this.owner.showFrames();
            this.owner.loadingView.setVisibility(View.GONE);
            this.owner.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }
}
