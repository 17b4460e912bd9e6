/*
 * Downloads a frame bitmap from a URL off the main thread. Back on the main thread, it installs
 * the bitmap as the collage frame together with the frame's cell points, rebuilds the background
 * texture from the drawable in textureId and applies the frame. It uses the same activity
 * progressDialog field as LoadUrlBackgroundTask. Unlike that task, it neither reads
 * AppState.currentBitmap nor blurs.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class LoadUrlTextureTask extends AsyncTask {
    final CollageActivity owner;

    LoadUrlTextureTask(CollageActivity c) {
        this.owner = c;
    }

    protected Bitmap downloadBitmap(String... params) {
        String url = params[0];
        Bitmap bitmap = null;
        try {
            // The finally block closes the stream even if decoding throws. Any failure, including
            // an unreachable URL, is printed and the method returns null.
            InputStream in = new URL(url).openStream();
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void applyDownloadedTexture(Bitmap bitmap) {
        this.owner.progressDialog.dismiss();
        // A zero collageId or a null download leaves the frame unchanged, although the dialog has
        // already been dismissed.
        if (this.owner.collageId != 0 && bitmap != null) {
            this.owner.photoBitmap = bitmap;
            this.owner.collageView.setFrameBitmap(this.owner.photoBitmap, this.owner.collageId);
            this.owner.collageView.setCellPoints(new CollageApp2().getFramePoints(this.owner.collageId));
            // The drawable selected by textureId is masked to form the background, and a shadow is
            // added over it.
            this.owner.collageView.setTexture(this.owner.makeShadow(this.owner.maskWithDrawable(this.owner.textureId)));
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
        applyDownloadedTexture((Bitmap) result);
    }
}
