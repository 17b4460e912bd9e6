/*
 * Background task that swaps the selected photo for the image at the given path while a loading
 * dialog reading "Loading Photo..." is shown. The swap runs off the main thread, and the collage
 * is redrawn once it ends.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class PhotoLoadTask extends AsyncTask<String, String, Bitmap> {
    LoadingDialog progressDialog;
    final CollageEditorActivity8 editor;
    private final String path;

    PhotoLoadTask(CollageEditorActivity8 collageEditorActivity8, String str) {
        this.editor = collageEditorActivity8;
        this.path = str;
    }

    protected Bitmap loadBitmap(String... strArr) {
        this.editor.replacePhotoInRegion(this.path, this.editor.selectedPhoto.getRegion(), this.editor.selectedPhoto);
        return null;
    }

    protected void onBitmapLoaded(Bitmap bitmap) {
        // progressDialog was created in onPreExecute, which AsyncTask runs before this method, so
        // it is set here.
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... strArr) {
        return loadBitmap(strArr);
    }

    @Override
    protected void onPostExecute(Bitmap b) {
        onBitmapLoaded(b);
    }
}
