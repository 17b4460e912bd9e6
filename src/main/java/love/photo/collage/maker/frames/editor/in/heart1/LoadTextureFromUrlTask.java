/*
 * Downloads a frame image from a URL on a worker thread. On the UI thread it installs the image in
 * the collage view for the activity's collageId, with that layout's slot points and a texture. The
 * activity's progressDialog is shown non-cancelable in onPreExecute and stays up until
 * applyBitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Like LoadBitmapFromUrlTask, but the texture comes from the textureRes drawable, with no blur
 * or square crop.
 */
class LoadTextureFromUrlTask extends AsyncTask {
    final CollageMakerActivity2 owner;

    LoadTextureFromUrlTask(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    protected Bitmap decodeFromUrl(String... urls) {
        String src = urls[0];
        Bitmap bitmap = null;
        try {
            // try-with-resources closes the stream on success and on failure. An exception while
            // opening, reading or closing makes the method return null.
            try (InputStream in = new URL(src).openStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    protected void applyBitmap(Bitmap bitmap) {
        // Dismissed first so the non-cancelable dialog closes even when collageId is 0.
        this.owner.progressDialog.dismiss();
        // A collageId of 0 or a null bitmap leaves the previous frame and texture in place.
        if (this.owner.collageId != 0 && bitmap != null) {
            this.owner.sourceBitmap = bitmap;
            this.owner.collageView.setFrameBitmap(this.owner.sourceBitmap, this.owner.collageId);
            this.owner.collageView.setCellPoints(new MagicPhotoApplication().getSlotPoints(this.owner.collageId));
            // The texture is rebuilt from textureRes on every load and does not depend on
            // AppState.currentBitmap or blurRadius.
            this.owner.collageView.setTexture(this.owner.createShadowBitmap(this.owner.drawableMask(this.owner.textureRes)));
            this.owner.applyLayout(this.owner.collageId);
            this.owner.collageView.invalidate();
        }
    }

    @Override
    @SuppressLint("InlinedApi")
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
    protected Object doInBackground(Object... params) {
        return decodeFromUrl((String[]) params);
    }

    @Override
    protected void onPostExecute(Object object) {
        applyBitmap((Bitmap) object);
    }
}
