/*
 * Applies the path given to the constructor to the selected photo's region on a background thread,
 * showing a loading dialog meanwhile and redrawing the collage afterwards; the background call is
 * the same one FlipPhotoTask7 makes, differing only in dialog and toast.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoTask7 extends AsyncTask {
    final CollageEditorActivity4 activity;
    private final String path;
    LoadingDialog progress;

    LoadPhotoTask7(CollageEditorActivity4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap loadPhoto(String... params) {
        // Uses the path given to the constructor; execute arguments are ignored.
        // activity.selectedPhoto must be non-null.
        this.activity.applyPhotoToPath(this.path, this.activity.selectedPhoto.getRegion(), this.activity.selectedPhoto);
        // The result is always null; onPhotoLoaded ignores it.
        return null;
    }

    protected void onPhotoLoaded(Bitmap result) {
        // The dialog was created in onPreExecute, which AsyncTask runs before doInBackground.
        this.progress.dismiss();
        this.activity.collageView.invalidate();
    }

    protected Object doInBackground(Object... paramVarArgs) {
        return loadPhoto((String[]) paramVarArgs);
    }

    protected void onPostExecute(Object paramResult) {
        onPhotoLoaded((Bitmap) paramResult);
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.setMessage("Loading Photo...");
        this.progress.show();
    }
}
