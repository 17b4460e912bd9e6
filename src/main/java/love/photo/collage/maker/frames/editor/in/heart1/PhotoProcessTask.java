package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Like PhotoLoadTask2: it reloads the constructor's path into the selected image's region in the
 * background, then dismisses the dialog and redraws. Here the LoadingDialog is shown with no
 * message. selectedImage must still be set when doInBackground runs.
 */
class PhotoProcessTask extends AsyncTask {
    final CollageEditorActivity6 editor;
    private final String path;
    LoadingDialog progressDialog;

    PhotoProcessTask(final CollageEditorActivity6 collageEditor, final String path) {
        this.editor  = collageEditor;
        this.path = path;
    }

    /**
     * The vararg path is ignored in favor of the constructor's path, and the returned bitmap is
     * always null.
     */
    protected Bitmap processInBackground(final String... array) {
        this.editor.replacePhotoInRegion(this.path, this.editor.selectedImage.getRegion(), this.editor.selectedImage);
        return null;
    }
    
    protected void onProcessFinished(final Bitmap bitmap) {
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }
    
    protected Object doInBackground(final Object... array) {
        return this.processInBackground((String[])array);
    }
    
    protected void onPostExecute(final Object o) {
        this.onProcessFinished((Bitmap)o);
    }
    
    @Override
    protected void onPreExecute() {
        (this.progressDialog = new LoadingDialog(this.editor)).show();
    }
}
