/*
 * Swaps the image in the currently selected sticker's region for the photo at a given path, on a
 * worker thread. A loading dialog stays up meanwhile, and the collage is redrawn when the task
 * finishes. The path comes from the constructor; the execute arguments are cast to String[] but
 * not read.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class ApplyPhotoTask extends AsyncTask {
    LoadingDialog owner2;
    final CollageMakerActivity2 owner;
    private final String path;

    ApplyPhotoTask(CollageMakerActivity2 collageMakerActivity2, String str) {
        this.owner = collageMakerActivity2;
        this.path = str;
    }

    protected Bitmap applyInBackground(String... params) {
        // Always returns null, so onApplied gets null and only closes the dialog and redraws.
        this.owner.replaceImageInPath(this.path, this.owner.selectedSticker.getRegion(), this.owner.selectedSticker);
        return null;
    }

    protected void onApplied(Bitmap bitmap) {
        // owner2 was created in onPreExecute, which AsyncTask runs before doInBackground, so it is
        // set by the time this runs.
        this.owner2.dismiss();
        this.owner.collageView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.owner2 = new LoadingDialog(this.owner);
        this.owner2.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return applyInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object object) {
        onApplied((Bitmap) object);
    }
}
