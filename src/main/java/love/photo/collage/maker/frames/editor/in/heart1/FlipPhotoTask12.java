/*
 * Replaces the activity's selected frame image with the photo at the given path on a background
 * thread. Back on the main thread, it closes the activity's colorPicker dialog, shows a toast and
 * redraws the collage. SaveFlippedPhotoTask2 starts it after opening that dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask12 extends AsyncTask {
    final CollageActivity owner;
    private final String path;

    FlipPhotoTask12(CollageActivity c, String path) {
        this.owner = c;
        this.path = path;
    }

    protected Bitmap flipInBackground(String... params) {
        // The constructor's path is used, so the execute arguments are ignored.
        this.owner.replacePhotoInFrame(this.path, this.owner.selectedImage.getRegion(), this.owner.selectedImage);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return flipInBackground((String[]) params);
    }

    protected void onPreExecute() {
    }

    @Override
    protected void onPostExecute(Object result) {
        onFlipDone((Bitmap) result);
    }

    protected void onFlipDone(Bitmap result) {
        this.owner.colorPicker.dismiss();
        Toast.makeText(this.owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.owner.collageView.invalidate();
    }
}
