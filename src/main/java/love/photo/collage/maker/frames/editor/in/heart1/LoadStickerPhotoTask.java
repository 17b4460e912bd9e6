/*
 * Adds a new image sticker from a file path on a worker thread, showing a loading dialog until it
 * finishes and then redrawing the collage.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadStickerPhotoTask extends AsyncTask {
    LoadingDialog owner2;
    final CollageMakerActivity2 owner;

    LoadStickerPhotoTask(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    protected Bitmap loadPhoto(String... params) {
        // Unlike the other photo tasks, the path comes from the first execute argument, so execute
        // needs at least one string.
        this.owner.addImageSticker(params[0]);
        return null;
    }

    protected void onLoaded(Bitmap bitmap) {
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
