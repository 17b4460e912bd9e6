/*
 * Background task that fills the frame lists. onPreExecute shows a non-cancelable progress dialog
 * and the host's loading view. doInBackground fetches a JSON object from a URL built on
 * CollageEditorActivity.assembledString. onPostExecute asks the host to show the frames and then
 * hides both indicators. The fetch builds AppState3.recentItems (thumb URLs) and
 * AppState3.stickers (image URLs) in step, so index i in one matches index i in the other.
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

public class FrameListLoader2 extends AsyncTask {
    final FrameSelectActivity host;
    JSONArray frameImages = null;

    public FrameListLoader2(FrameSelectActivity frameListActivity) {
        this.host = frameListActivity;
    }

    protected String fetchFrameList(String... strArr) {
        try {
            JSONObject jSONObject = new JsonFetcher().getJson(CollageEditorActivity.assembledString + "_id=95");
            // Both lists are replaced before parsing. A null response leaves them empty, and a
            // JSON error keeps only the entries added before it.
            AppState3.recentItems = new ArrayList();
            AppState3.stickers = new ArrayList();
            if (jSONObject != null) {
                this.frameImages = jSONObject.getJSONArray("frame_img_list");
                for (int i = 0; i < this.frameImages.length(); i++) {
                    JSONObject jSONObject2 = this.frameImages.getJSONObject(i);
                    AppState3.recentItems.add(jSONObject2.getString("thumb"));
                    AppState3.stickers.add(jSONObject2.getString("image"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Always null; onFramesLoaded does not read its argument.
        return null;
    }

    protected void onFramesLoaded(String str) {
        try {
            // showFrames runs first; if it throws, the exception is dropped and the view and
            // dialog stay as they are.
            this.host.showFrames();
            this.host.loadingView.setVisibility(View.GONE);
            this.host.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    protected Object doInBackground(Object... objArr) {
        // The String[] arguments are passed on, but fetchFrameList does not read them.
        return fetchFrameList((String[]) objArr);
    }

    protected void onPostExecute(Object obj) {
        onFramesLoaded((String) obj);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        // Stored on the host so that onFramesLoaded can dismiss it after the background fetch.
        this.host.progressDialog = new ProgressDialog(this.host, ProgressDialog.THEME_HOLO_DARK);
        this.host.progressDialog.setTitle("Please Wait");
        this.host.progressDialog.setMessage("Loading...");
        this.host.progressDialog.setIndeterminate(false);
        this.host.progressDialog.setCancelable(false);
        this.host.progressDialog.show();
        this.host.loadingView.setVisibility(View.VISIBLE);
    }
}
