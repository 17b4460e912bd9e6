/*
 * Downloads a frame image from a URL on a worker thread. Back on the UI thread it installs the
 * image as the collage frame for the activity's collageId, together with that layout's slot points
 * and a background texture. The texture starts from AppState.currentBitmap, which is blurred when
 * blurRadius is nonzero and then cropped to a square, masked and shadowed. A non-cancelable
 * progress dialog stored on the activity covers the whole run.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

class LoadBitmapFromUrlTask extends AsyncTask {
    final CollageMakerActivity2 owner;

    LoadBitmapFromUrlTask(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    protected Bitmap decodeFromUrl(String... urls) {
        String src = urls[0];
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = new URL(src).openStream();
            // decodeStream returns null for data it cannot decode, and any exception also returns
            // null; either way applyBitmap changes nothing except closing the dialog.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        } finally {
            // The stream is closed whether or not decoding succeeded, and an error while closing
            // is ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    protected void applyBitmap(Bitmap bitmap) {
        // Dismissed before the collageId check, because the user cannot cancel this dialog.
        this.owner.progressDialog.dismiss();
        // A collageId of 0 or a failed download leaves the current frame, slot points and texture
        // as they were.
        if (this.owner.collageId != 0 && bitmap != null) {
            this.owner.sourceBitmap = bitmap;
            this.owner.collageView.setFrameBitmap(this.owner.sourceBitmap, this.owner.collageId);
            this.owner.collageView.setCellPoints(new MagicPhotoApplication().getSlotPoints(this.owner.collageId));
            // A radius of 0 uses AppState.currentBitmap directly, without a blur pass; any other
            // value blurs it by that radius.
            if (this.owner.blurRadius == 0) {
                this.owner.previewBitmap = AppState.currentBitmap;
            } else {
                this.owner.previewBitmap = this.owner.blurBitmap(AppState.currentBitmap, this.owner.blurRadius);
            }
            // The steps run inside-out: crop the preview to a square, mask it, add the shadow,
            // then set the result as the texture.
            this.owner.collageView.setTexture(this.owner.createShadowBitmap(this.owner.maskBitmap(this.owner.cropToSquare(this.owner.previewBitmap))));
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
