/*
 * Shows a "Loading Photo..." dialog, calls addImageSticker with the first execute argument on a
 * worker thread, then dismisses the dialog and invalidates frameCanvas back on the main thread.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Puts the photo picked for an empty cell (request 100) into that cell, behind a loading dialog.
 */
class PickerResultTask extends AsyncTask<String, Void, Bitmap> {

    LoadingDialog loadingDialog;
    final FrameEditorActivity activity;

    PickerResultTask(FrameEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        activity.addImageSticker(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // loadingDialog is set in onPreExecute, which AsyncTask runs before doInBackground and
        // this method, so it is not null here.
        loadingDialog.dismiss();
        activity.frameCanvas.invalidate();
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMessage("Loading Photo...");
        loadingDialog.show();
    }
}
