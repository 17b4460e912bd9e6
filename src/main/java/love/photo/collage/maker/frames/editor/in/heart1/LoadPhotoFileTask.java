/*
 * Adds the photo named by the first execute argument to the collage frame on a background thread.
 * A loading dialog is shown in onPreExecute, and onLoadPhotoDone dismisses it and redraws the
 * collage view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoFileTask extends AsyncTask {
    LoadingDialog progressDialog;
    final CollageActivity owner;

    LoadPhotoFileTask(CollageActivity c) {
        this.owner = c;
    }

    protected Bitmap loadPhotoInBackground(String... params) {
        // Only params[0] is read, so executing with no arguments throws
        // ArrayIndexOutOfBoundsException.
        this.owner.addPhotoToFrame(params[0]);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadPhotoInBackground((String[]) params);
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadPhotoDone((Bitmap) result);
    }

    protected void onLoadPhotoDone(Bitmap result) {
        this.progressDialog.dismiss();
        this.owner.collageView.invalidate();
    }
}
