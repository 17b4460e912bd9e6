package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Puts the picked photo into the chosen slot while a loading dialog shows "Loading Photo...".
 */
class LoadSelectedFile extends AsyncTask<String, String, Bitmap> {
    LoadingDialog progressDialog;
    final CollageEditorActivity8 editor;

    LoadSelectedFile(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    /**
     * Runs off the UI thread; only params[0] is used. Always returns null.
     */
    @Override
    protected Bitmap doInBackground(String... params) {
        this.editor.placePhotoInFrame(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap b) {
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }
}
