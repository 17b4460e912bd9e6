/*
 * Shows a loading dialog, adds a photo item from the first execute argument off the UI thread,
 * then closes the dialog and redraws the collage.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadImageTask6 extends AsyncTask {
    final CollageEditorActivity4 activity;
    LoadingDialog progress;

    LoadImageTask6(CollageEditorActivity4 activity) {
        this.activity = activity;
    }

    protected Bitmap loadImage(String... params) {
        // Calling execute with no arguments throws here, since params[0] must exist.
        this.activity.addPhotoItem(params[0]);
        return null;
    }

    protected void onImageLoaded(Bitmap result) {
        // progress is non-null because onPreExecute runs before the background work.
        this.progress.dismiss();
        this.activity.collageView.invalidate();
    }

    protected Object doInBackground(Object... paramVarArgs) {
        return loadImage((String[]) paramVarArgs);
    }

    protected void onPostExecute(Object paramResult) {
        onImageLoaded((Bitmap) paramResult);
    }

    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.setMessage("Loading Photo...");
        this.progress.show();
    }
}
