/*
 * Replaces the photo in the selected image's region with the one at the constructor's path. The
 * work runs in doInBackground while a LoadingDialog is shown; afterwards the dialog is dismissed
 * and the collage redrawn. selectedImage is read when the background step runs, not when the task
 * is built, so it must still be set then.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class PhotoLoadTask2 extends AsyncTask {
    final CollageEditorActivity6 editor;
    private final String path;
    LoadingDialog progressDialog;

    PhotoLoadTask2(final CollageEditorActivity6 collageEditor, final String path) {
        this.editor  = collageEditor;
        this.path = path;
    }

    /**
     * The execute arguments are ignored, and the result is always null.
     */
    protected Bitmap loadPhotoInBackground(final String... array) {
        this.editor.replacePhotoInRegion(this.path, this.editor.selectedImage.getRegion(), this.editor.selectedImage);
        return null;
    }
    
    protected void onPhotoLoaded(final Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }
    
    protected Object doInBackground(final Object... array) {
        return this.loadPhotoInBackground((String[])array);
    }
    
    protected void onPostExecute(final Object o) {
        this.onPhotoLoaded((Bitmap)o);
    }
    
    @Override
    protected void onPreExecute() {
        (this.progressDialog = new LoadingDialog(this.editor)).setMessage("Loading Photo...");
        this.progressDialog.show();
    }
}
