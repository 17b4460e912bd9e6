/*
 * Fetches the frame list as JSON in the background, fills ApiUrls.thumbUrls and ApiUrls.imageUrls,
 * then lets FrameSelectActivity show the frames. onPreExecute puts up a non-cancelable progress
 * dialog and the loading view, and onPostExecute takes both down after showFrames, so the user
 * waits for the whole round trip.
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

public class FrameListLoader extends AsyncTask<String, Void, String>
{
    final FrameSelectActivity owner;
    JSONArray frameList = null;

    public FrameListLoader(FrameSelectActivity frameSelectActivity)
    {
        owner =frameSelectActivity;
    }

    protected String doInBackground(String... params)
    {
        try
        {
            JSONObject response = new JsonFetcher().getJson(new StringBuilder(String.valueOf(CollageEditorActivity.assembledString)).append("_id=12").toString());
            // Both lists are replaced before the response is checked, so a null response or an
            // early JSON error leaves them empty, and a later error leaves them holding the items
            // read so far.
            ApiUrls.thumbUrls = new ArrayList();
            ApiUrls.imageUrls = new ArrayList();
            if (response != null)
            {
                this.frameList = response.getJSONArray("frame_img_list");
                for (int i = 0; i < frameList.length(); i++)
                {
                    JSONObject item = frameList.getJSONObject(i);
                    
                    // Adding thumb and image together keeps index i of each list on item i, which
                    // ThumbnailAdapter and OpenCollageListener rely on.
                    ApiUrls.thumbUrls.add(item.getString("thumb"));
                    ApiUrls.imageUrls.add(item.getString("image"));
                }
            }
        } catch (JSONException e)
        {
        	e.printStackTrace();
        }
        return null;
    }

    protected void onPostExecute(String str)
    {
        // Any exception here, from showFrames included, is swallowed and skips the steps after it.
        try
        {
            owner.showFrames();
            owner.loadingView.setVisibility(View.GONE);
            owner.progressDialog.dismiss();
        } catch (Exception e)
        {
        }
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute()
    {
    	owner.progressDialog = new ProgressDialog(owner, 2);
    	owner.progressDialog.setTitle("Please Wait");
    	owner.progressDialog.setMessage("Loading...");
    	owner.progressDialog.setIndeterminate(false);
    	owner.progressDialog.setCancelable(false);
    	owner.progressDialog.show();
    	owner.loadingView.setVisibility(View.VISIBLE);
    }

}
