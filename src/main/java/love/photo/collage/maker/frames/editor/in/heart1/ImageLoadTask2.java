/*
 * Downloads a frame image from a URL on a background thread behind a non-cancelable progress
 * dialog, then installs it in the editor. On success it sets the frame bitmap and cell points for
 * the current collageId, rebuilds the texture from the current source bitmap, applies the frame
 * layout and redraws.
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

class ImageLoadTask2 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 editor;

    ImageLoadTask2(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    /**
     * Decodes the stream of the first URL into a bitmap; any exception is printed and yields null,
     * as does undecodable data, and the stream is closed on every path.
     */
    protected Bitmap downloadBitmap(String... urls) {
        Bitmap loadedBitmap = null;
        InputStream in = null;
        try {
            in = new URL(urls[0]).openStream();
            loadedBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return loadedBitmap;
    }

    protected void onBitmapLoaded(Bitmap downloadedBitmap) {
        editor.progressDialog.dismiss();
        // A collageId of 0 means no frame is chosen, and a null bitmap means the download failed.
        // The dialog is still dismissed, but the result is discarded.
        if (editor.collageId != 0 && downloadedBitmap != null) {
            editor.frameBitmap = downloadedBitmap;
            editor.frameView.setFrameBitmap(downloadedBitmap, editor.collageId);
            editor.frameView.setCellPoints(new FrameLayoutData().getPoints(editor.collageId));
            // Same blur rule as the seek bar: progress 0 uses the source bitmap unblurred.
            if (editor.sizeProgress == 0) {
                editor.blurBitmap = AppState.currentBitmap;
            } else {
                editor.blurBitmap = editor.blur(AppState.currentBitmap, editor.sizeProgress);
            }
            // The texture is built in a fixed order: crop to a square, mask it to the frame, then
            // add the shadow.
            editor.frameView.setTexture(
                    editor.createShadow(editor.applyMaskTexture(editor.cropSquare(editor.blurBitmap))));
            editor.applyFrameLayout(editor.collageId);
            editor.frameView.invalidate();
        }
    }

    @Override
    @SuppressLint({"InlinedApi"})
    protected void onPreExecute() {
        super.onPreExecute();
        editor.progressDialog = new ProgressDialog(editor, 2);
        editor.progressDialog.setTitle("Please Wait");
        editor.progressDialog.setMessage("Loading...");
        editor.progressDialog.setIndeterminate(false);
        // The user cannot cancel the dialog, so it closes only in onBitmapLoaded, which dismisses
        // it on every outcome.
        editor.progressDialog.setCancelable(false);
        editor.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... strs) {
        // Only the download runs off the UI thread; every view change waits for onPostExecute.
        return downloadBitmap(strs);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onBitmapLoaded(bitmap);
    }
}
