/*
 * Downloads a frame bitmap from the URL passed to execute while a non-cancelable progress dialog
 * is shown. On the UI thread, if a frame id is set and the download succeeded, it does the
 * following in order: installs the bitmap as the collage frame with that frame's cell grid,
 * rebuilds the background texture from AppState.currentBitmap at the current blur strength,
 * applies the frame layout and redraws. The dialog lives in the editor's progressDialog field,
 * which PhotoUrlLoadTask also replaces and dismisses.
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

class PhotoDownloadTask extends AsyncTask {
    final CollageEditorActivity6 editor;

    PhotoDownloadTask(final CollageEditorActivity6 collageEditor) {
        this.editor  = collageEditor;
    }

    /**
     * Any failure, such as a bad URL, a network error or undecodable data, is printed and yields
     * null. The stream is closed in finally whether or not decoding succeeded.
     */
    protected Bitmap downloadBitmap(final String... array) {
        final String s = array[0];
        Bitmap decodeStream;
        Bitmap bitmap = null;
        InputStream inputStream = null;
        try {
            final URL url = new URL(s);
            inputStream = url.openStream();
            decodeStream = BitmapFactory.decodeStream(inputStream);
            bitmap = decodeStream;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return bitmap;
    }
    
    protected void onDownloadedBitmap(final Bitmap bitmap) {
        this.editor.progressDialog.dismiss();
        // A null bitmap means the download or decode failed, and a collageId of 0 means no frame
        // is set. In either case, only the dialog is dismissed.
        if (this.editor.collageId != 0 && bitmap != null) {
            this.editor.collageImage  = bitmap;
            this.editor.collageView.setFrameBitmap(bitmap, this.editor.collageId);
            this.editor.collageView.setCellPoints(new FrameCatalog2().getPointGrid(this.editor.collageId));
            // A startIndex of 0 means no blur, so the plain bitmap is reused instead of going
            // through applyEffect.
            if (this.editor.startIndex == 0) {
                this.editor.cachedBitmap = AppState.currentBitmap;
            }
            else {
                this.editor.cachedBitmap = this.editor.applyEffect(AppState.currentBitmap, this.editor.startIndex);
            }
            this.editor.collageView.setTexture(this.editor.createBlurShadow(this.editor.maskWithBackground(this.editor.cropToSquare(this.editor.cachedBitmap))));
            this.editor.applyFrameLayout(this.editor.collageId);
            this.editor.collageView.invalidate();
        }
    }
    
    protected Object doInBackground(final Object... array) {
        return this.downloadBitmap((String[])array);
    }
    
    protected void onPostExecute(final Object o) {
        this.onDownloadedBitmap((Bitmap)o);
    }
    
    @SuppressLint({ "InlinedApi" })
    protected void onPreExecute() {
        super.onPreExecute();
        (this.editor.progressDialog = new ProgressDialog(this.editor, 2)).setTitle("Please Wait");
        this.editor.progressDialog.setMessage("Loading...");
        this.editor.progressDialog.setIndeterminate(false);
        this.editor.progressDialog.setCancelable(false);
        this.editor.progressDialog.show();
    }
}
