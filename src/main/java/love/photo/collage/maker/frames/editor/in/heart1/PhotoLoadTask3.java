package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Runs addImageFrame off the main thread with a modal "Loading Photo..." dialog shown for the whole
 * run.
 */
class PhotoLoadTask3 extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progressDialog;
    final PhotoEditorActivity activity;

    PhotoLoadTask3(PhotoEditorActivity photoeditoractivity) {
        this.activity = photoeditoractivity;
    }

    /**
     * Only params[0] is used. The result is always null, so onPostExecute never gets a bitmap.
     */
    protected Bitmap loadPhoto(String... params) {
        this.activity.addImageFrame(params[0]);
        return null;
    }

    /**
     * Relies on onPreExecute having created progressDialog. Redraws frameView to show what the
     * load changed.
     */
    protected void finishLoading(Bitmap b) {
        this.progressDialog.dismiss();
        this.activity.frameView.invalidate();
    }

    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected void onPostExecute(Bitmap b) {
        finishLoading(b);
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }
}
