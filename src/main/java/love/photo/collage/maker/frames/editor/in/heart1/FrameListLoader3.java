/*
 * Fetches frame list 94 off the UI thread into FrameData2's parallel thumbnail and image URL
 * lists. onPreExecute shows a non-cancelable dialog and the loading view. doInBackground requests
 * CollageEditorActivity.assembledString plus "_id=94" and appends each frame_img_list entry's
 * thumb and image. onPostExecute shows the frames and then hides both indicators.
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

public class FrameListLoader3 extends AsyncTask<String, Void, String> {
    final FrameSelectActivity owner;

    // json array
    JSONArray frame_images = null;

    public FrameListLoader3(FrameSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    protected String doInBackground(String... args) {
        try {
            JsonFetcher jParser = new JsonFetcher();

            JSONObject json = jParser.getJson(CollageEditorActivity.assembledString
                    + "_id=94");

            // Both lists are replaced before parsing, so a null response leaves them empty and a
            // parse error leaves them partly filled, never holding the previous list.
            FrameData2.thumbUrls = new ArrayList<String>();
            FrameData2.imageUrls = new ArrayList<String>();

            if (json != null) {

                frame_images = json.getJSONArray("frame_img_list");

                for (int i = 0; i < frame_images.length(); i++) {
                    JSONObject c = frame_images.getJSONObject(i);

                    // Storing each json item in variable
                    String thumbURL = c.getString("thumb");
                    // getString throws JSONException if either key is missing, which ends the loop
                    // and keeps the entries already added.
                    String imageURL = c.getString("image");

                    FrameData2.thumbUrls.add(thumbURL);
                    FrameData2.imageUrls.add(imageURL);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    protected void onFramesLoaded(String args) {
        // Exceptions are swallowed, so a failure in showFrames also skips hiding the loading view
        // and dismissing the dialog.
        try {
            owner.showFrames();
            owner.loadingView.setVisibility(View.GONE);
            owner.progressDialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPostExecute(String args) {
        onFramesLoaded(args);
    }

    @Override
    @SuppressLint("InlinedApi")
    protected void onPreExecute() {

        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);

        owner.progressDialog.setTitle("Please Wait");
        owner.progressDialog.setMessage("Loading...");
        owner.progressDialog.setIndeterminate(false);
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
        owner.loadingView.setVisibility(View.VISIBLE);
    }

}
