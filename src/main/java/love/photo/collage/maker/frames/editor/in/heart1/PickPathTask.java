package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Replaces the selected cell photo with the photo picked to replace it (request 105), behind a loading dialog.
 */
class PickPathTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 activity;
    private final String path;
    LoadingDialog progress;

    PickPathTask(CollageEditorActivity3 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Uses the path given to the constructor; the new photo keeps the selected photo's cell.
        this.activity.replaceImageInPath(this.path, this.activity.selectedPhoto.getRegion(), this.activity.selectedPhoto);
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
