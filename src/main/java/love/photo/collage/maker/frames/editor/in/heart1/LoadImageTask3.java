/*
 * Runs the activity's replaceImageInPath on a worker thread for the path passed to the
 * constructor. A dialog reading "Loading Photo..." is shown in onPreExecute and dismissed in
 * onPostExecute. The frame canvas is then invalidated so it redraws.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Replaces the selected photo with the one picked for it (request 105), behind a loading dialog.
 */
class LoadImageTask3 extends AsyncTask<String, Void, Bitmap> {

    LoadingDialog loadingDialog;
    final FrameEditorActivity activity;
    private final String path;

    LoadImageTask3(FrameEditorActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The selected sticker is read when the task runs, not when it was created. It supplies
        // both the target region and the sticker.
        activity.replaceImageInPath(path, activity.selectedSticker.getRegion(), activity.selectedSticker);
        // No bitmap is produced, and onPostExecute ignores its argument.
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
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
