/*
 * Applies the image at the stored path to the selected photo's region off the UI thread, then
 * closes the loading dialog, shows a toast and redraws the collage.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask7 extends AsyncTask {
    final CollageEditorActivity4 activity;
    private final String path;

    FlipPhotoTask7(CollageEditorActivity4 activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    protected Bitmap flipPhoto(String... params) {
        // activity.selectedPhoto must be non-null here, or this throws on the background thread.
        this.activity.applyPhotoToPath(this.path, this.activity.selectedPhoto.getRegion(), this.activity.selectedPhoto);
        // Always null, so onFlipDone receives null.
        return null;
    }

    protected void onFlipDone(Bitmap result) {
        // loadingDialog must already exist; SaveBitmapTask6 creates it before starting this task.
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.activity.collageView.invalidate();
    }

    protected Object doInBackground(Object... paramVarArgs) {
        // Callers pass a String[] to execute, so the cast holds; any other array type throws
        // ClassCastException.
        return flipPhoto((String[]) paramVarArgs);
    }

    protected void onPostExecute(Object paramResult) {
        onFlipDone((Bitmap) paramResult);
    }

    protected void onPreExecute() {
    }
}
