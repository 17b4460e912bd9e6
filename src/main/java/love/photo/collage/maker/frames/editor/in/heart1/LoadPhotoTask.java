/*
 * Replaces the image in the selected sticker's region with the photo at the given path on a worker
 * thread. A "Loading Photo..." dialog is shown meanwhile, and the collage is redrawn afterwards.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoTask extends AsyncTask {
    LoadingDialog owner2;
    final CollageMakerActivity2 owner;
    private final String path;

    LoadPhotoTask(CollageMakerActivity2 collageMakerActivity2, String str) {
        this.owner = collageMakerActivity2;
        this.path = str;
    }

    protected Bitmap loadPhoto(String... params) {
        // The path comes from the constructor, not from the execute arguments; the method always
        // returns null.
        this.owner.replaceImageInPath(this.path, this.owner.selectedSticker.getRegion(), this.owner.selectedSticker);
        return null;
    }

    protected void onLoaded(Bitmap bitmap) {
        // owner2 was created in onPreExecute, which runs before this method.
        this.owner2.dismiss();
        this.owner.collageView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        this.owner2 = new LoadingDialog(this.owner);
        this.owner2.setMessage("Loading Photo...");
        this.owner2.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object object) {
        onLoaded((Bitmap) object);
    }
}
