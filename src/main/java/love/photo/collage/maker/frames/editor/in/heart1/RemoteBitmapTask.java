package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads a bitmap from the URL in params[0] off the UI thread. It is applied only when
 * collageId is nonzero.
 */
class RemoteBitmapTask extends AsyncTask<String, Integer, Bitmap> {
    final PhotoEditorActivity owner;

    RemoteBitmapTask(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    protected Bitmap loadBitmap(final String... params) {
        Bitmap bitmap = null;
        final String url = params[0];
        try {
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    protected void applyBitmap(final Bitmap bitmap) {
        // The dialog closes whether or not the download worked and whatever collageId is.
        owner.progressDialog.dismiss();
        if (owner.collageId != 0 && bitmap != null) {
            owner.collageBitmap = bitmap;
            owner.frameView.setFrameBitmap(bitmap, owner.collageId);
            owner.frameView.setCellPoints(new ButtonResourceMap3().getLayout(owner.collageId));
            // The texture is rebuilt from the backgroundRes resource, not from the blurred
            // currentBitmap.
            owner.frameView.setTexture(owner.createShadow(owner.maskWithDrawable(owner.backgroundRes)));
            owner.applyFrameLayout(owner.collageId);
            owner.frameView.invalidate();
        }
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        applyBitmap(bitmap);
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
        owner.progressDialog = new ProgressDialog(owner, ProgressDialog.THEME_HOLO_DARK);
        owner.progressDialog.setTitle("Please Wait");
        owner.progressDialog.setMessage("Loading...");
        owner.progressDialog.setIndeterminate(false);
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
    }
}
