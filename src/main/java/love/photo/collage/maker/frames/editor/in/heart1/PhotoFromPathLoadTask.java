/*
 * Inserts the photo at the path passed to execute into a collage slot. insertPhotoIntoSlot runs
 * off the UI thread, behind a LoadingDialog created in onPreExecute. Back on the UI thread, the
 * dialog is dismissed and the collage redrawn. The dialog field is set only in onPreExecute, so
 * the post-execute step depends on it having run first.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class PhotoFromPathLoadTask extends AsyncTask {
    final CollageEditorActivity6 editor;
    LoadingDialog progressDialog;

    PhotoFromPathLoadTask(final CollageEditorActivity6 collageEditor) {
        this.editor  = collageEditor;
    }

    protected Bitmap loadImageInBackground(final String... array) {
        this.editor.insertPhotoIntoSlot(array[0]);
        return null;
    }
    
    protected void onImageLoaded(final Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }
    
    protected Object doInBackground(final Object... array) {
        return this.loadImageInBackground((String[])array);
    }
    
    protected void onPostExecute(final Object o) {
        this.onImageLoaded((Bitmap)o);
    }
    
    @Override
    protected void onPreExecute() {
        (this.progressDialog = new LoadingDialog(this.editor)).setMessage("Loading Photo...");
        this.progressDialog.show();
    }
}
