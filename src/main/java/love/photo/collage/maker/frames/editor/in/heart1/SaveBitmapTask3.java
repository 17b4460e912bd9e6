/*
 * Runs the editor's replacePhotoInPath for the selected photo off the UI thread, with a
 * LoadingDialog shown before and dismissed after, followed by a collage redraw. AsyncTask calls
 * onPreExecute, then doInBackground, which forwards to processInBackground, then onPostExecute,
 * which forwards to finishProcessing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class SaveBitmapTask3 extends AsyncTask {
    final CollageEditorActivity10 editor;
    private final String imagePath;
    LoadingDialog progressDialog;

    SaveBitmapTask3(CollageEditorActivity10 editor, String imagePath) {
        this.editor = editor;
        this.imagePath = imagePath;
    }

    /**
     * Always returns null; the work is the change to the selected photo, so finishProcessing gets
     * null.
     */
    protected Bitmap processInBackground(String ... params) {
        this.editor.replacePhotoInPath(this.imagePath, this.editor.selectedPhoto.getRegion(), this.editor.selectedPhoto);
        return null;
    }

    protected void finishProcessing(Bitmap result) {
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }

    /**
     * The dialog is created here on the UI thread, before the background step, so finishProcessing
     * can dismiss it.
     */
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.show();
    }

    protected Object doInBackground(Object ... params) {
        return this.processInBackground((String[])params);
    }

    protected void onPostExecute(Object result) {
        this.finishProcessing((Bitmap)result);
    }
}
