/*
 * Downloads a frame bitmap from a URL off the main thread. Back on the main thread, it installs
 * the bitmap as the collage frame, loads that frame's cell points, rebuilds the textured
 * background from the shared AppState.currentBitmap and applies the frame. onPreExecute stores a
 * non-cancelable progress dialog in the activity's progressDialog field. applyBitmap dismisses
 * that dialog first, whatever the outcome.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class LoadUrlBackgroundTask extends AsyncTask {
    final CollageActivity owner;

    LoadUrlBackgroundTask(CollageActivity c) {
        this.owner = c;
    }

    protected Bitmap downloadBitmap(String... params) {
        String url = params[0];
        Bitmap bitmap = null;
        try {
            // Try-with-resources closes the stream even if decoding throws. Any exception,
            // including a malformed URL, is printed and leaves bitmap null.
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void applyBitmap(Bitmap bitmap) {
        this.owner.progressDialog.dismiss();
        // A zero collageId, or a failed download, drops the bitmap after the dialog closes.
        if (this.owner.collageId != 0 && bitmap != null) {
            this.owner.photoBitmap = bitmap;
            this.owner.collageView.setFrameBitmap(this.owner.photoBitmap, this.owner.collageId);
            this.owner.collageView.setCellPoints(new CollageApp2().getFramePoints(this.owner.collageId));
            // layoutIndex holds the blur bar's progress, which ProgressSeekBarListener sets. A
            // value of 0 uses the shared bitmap as it is; any other value is passed to blurBitmap.
            if (this.owner.layoutIndex == 0) {
                this.owner.fittedPhoto = AppState.currentBitmap;
            } else {
                this.owner.fittedPhoto = this.owner.blurBitmap(AppState.currentBitmap, this.owner.layoutIndex);
            }
            // Read from the inside out: crop to a square, extract the mask, then add the shadow.
            this.owner.collageView.setTexture(this.owner.makeShadow(this.owner.extractMask(this.owner.cropSquare(this.owner.fittedPhoto))));
            this.owner.applyFrame(this.owner.collageId);
            this.owner.collageView.invalidate();
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return downloadBitmap((String[]) params);
    }

    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        this.owner.progressDialog = new ProgressDialog(this.owner, 2);
        this.owner.progressDialog.setTitle("Please Wait");
        this.owner.progressDialog.setMessage("Loading...");
        this.owner.progressDialog.setIndeterminate(false);
        this.owner.progressDialog.setCancelable(false);
        this.owner.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        applyBitmap((Bitmap) result);
    }
}
