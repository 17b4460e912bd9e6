/*
 * Downloads a frame bitmap from the URL passed to execute behind a non-cancelable ProgressDialog
 * kept in the editor's progressDialog field. If a frame id is set and the download succeeded, it
 * installs the frame and its cell grid, rebuilds the texture from the drawable resource in
 * textureResId, applies the frame layout and redraws. Unlike PhotoDownloadTask, the texture
 * ignores AppState.currentBitmap and the blur strength.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class PhotoUrlLoadTask extends AsyncTask {
    final CollageEditorActivity6 editor;

    PhotoUrlLoadTask(final CollageEditorActivity6 collageEditor) {
        this.editor  = collageEditor;
    }

    /**
     * Once opened, the stream is closed in the inner finally. An exception from opening, decoding
     * or closing is printed, and the method returns null.
     */
    protected Bitmap loadBitmapFromUrl(final String... array) {
        final String s = array[0];
        Bitmap decodeStream;
        Bitmap bitmap = null;
        try {
            final URL url = new URL(s);
            final InputStream inputStream = url.openStream();
            try {
                decodeStream = BitmapFactory.decodeStream(inputStream);
            }
            finally {
                inputStream.close();
            }
            bitmap = decodeStream;
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    protected void onUrlBitmapLoaded(final Bitmap bitmap) {
        this.editor.progressDialog.dismiss();
        // When collageId is 0 or the bitmap is null, the only effect is dismissing the dialog.
        if (this.editor.collageId != 0 && bitmap != null) {
            this.editor.collageImage  = bitmap;
            this.editor.collageView.setFrameBitmap(bitmap, this.editor.collageId);
            this.editor.collageView.setCellPoints(new FrameCatalog2().getPointGrid(this.editor.collageId));
            this.editor.collageView.setTexture(this.editor.createBlurShadow(this.editor.createMaskFromDrawable(this.editor.textureResId)));
            this.editor.applyFrameLayout(this.editor.collageId);
            this.editor.collageView.invalidate();
        }
    }
    
    protected Object doInBackground(final Object... array) {
        return this.loadBitmapFromUrl((String[])array);
    }
    
    protected void onPostExecute(final Object o) {
        this.onUrlBitmapLoaded((Bitmap)o);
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
