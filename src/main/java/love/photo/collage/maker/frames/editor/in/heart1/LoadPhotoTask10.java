/*
 * Replaces the activity's selected frame image with the photo at the constructor's path on a
 * background thread. A loading dialog covers the work: onPreExecute shows it, and onLoadDone
 * dismisses it and redraws the collage view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoTask10 extends AsyncTask {
    LoadingDialog progressDialog;
    final CollageActivity owner;
    private final String path;

    LoadPhotoTask10(CollageActivity c, String path) {
        this.owner = c;
        this.path = path;
    }

    protected Bitmap loadInBackground(String... params) {
        // Both the region and the target come from selectedImage, which is read on the background
        // thread, so it must be non-null before execute.
        this.owner.replacePhotoInFrame(this.path, this.owner.selectedImage.getRegion(), this.owner.selectedImage);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadInBackground((String[]) params);
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadDone((Bitmap) result);
    }

    protected void onLoadDone(Bitmap result) {
        this.progressDialog.dismiss();
        this.owner.collageView.invalidate();
    }
}
