/*
 * Downloads an image from the URL passed as the first execute argument while a non-cancelable
 * progress dialog, kept in activity.pDialog, is shown. Back on the UI thread it closes the dialog
 * and, for a nonzero collageId and a decoded bitmap, installs the bitmap as the collage frame,
 * applies a blurred texture mask from textureRes, rebuilds the frames and redraws.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class LoadUrlBitmapTask extends AsyncTask {
    final CollageEditorActivity4 activity;

    LoadUrlBitmapTask(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    protected Bitmap downloadBitmap(String... url) {
        // An empty argument list throws here before any download.
        String imageURL = url[0];
        Bitmap myBitmap = null;
        // Any network or decode failure is only logged and yields null, which onBitmapLoaded drops.
        try (InputStream in = new URL(imageURL).openStream()) {
            myBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myBitmap;
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.pDialog = new ProgressDialog(this.activity, 2);
        this.activity.pDialog.setTitle("Please Wait");
        this.activity.pDialog.setMessage("Loading...");
        this.activity.pDialog.setIndeterminate(false);
        // Not cancelable, so the dialog stays until onBitmapLoaded dismisses it.
        this.activity.pDialog.setCancelable(false);
        this.activity.pDialog.show();
    }

    protected void onBitmapLoaded(Bitmap bitmap) {
        this.activity.pDialog.dismiss();
        // With collageId 0, or a failed download, the bitmap is dropped and only the dialog is closed.
        if (this.activity.collageId != 0 && bitmap != null) {
            // The bitmap is kept on the activity before being passed with collageId to
            // setFrameBitmap.
            this.activity.collageBitmap = bitmap;
            this.activity.collageView.setFrameBitmap(this.activity.collageBitmap, this.activity.collageId);
            Bitmap textureBitmap = this.activity.loadTextureMask(this.activity.textureRes);
            this.activity.collageView.setTexture(this.activity.blurBitmap(textureBitmap));
            this.activity.rebuildFrames(this.activity.collageId);
            // One invalidate follows the frame, texture and frame rebuild updates.
            this.activity.collageView.invalidate();
        }
    }

    protected Object doInBackground(Object... paramVarArgs) {
        return downloadBitmap((String[]) paramVarArgs);
    }

    protected void onPostExecute(Object paramResult) {
        onBitmapLoaded((Bitmap) paramResult);
    }
}
