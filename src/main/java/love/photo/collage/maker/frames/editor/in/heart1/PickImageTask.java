/*
 * AsyncTask calls onPreExecute, doInBackground and onPostExecute in that order: the dialog opens
 * on the main thread, addImageFromPath runs on a worker thread, then the dialog closes and
 * frameView redraws with the new photo.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Puts the photo picked for an empty cell (request 100) into that cell, behind a loading dialog.
 */
class PickImageTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 activity;
    LoadingDialog progress;

    PickImageTask(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Reads only params[0], so execute needs the picked path as its first argument; the
        // returned null is not used by onPostExecute.
        this.activity.addImageFromPath(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.progress.dismiss();
        this.activity.frameView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.setMessage("Loading Photo...");
        this.progress.show();
    }
}
