/*
 * Last step of the flip chain. On a worker thread it replaces the selected sticker's image with
 * the file at filePath. It then closes the activity's shared loadingDialog, shows a success toast
 * and redraws the collage.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask extends AsyncTask {
    final CollageMakerActivity2 owner;
    private final String filePath;

    FlipPhotoTask(CollageMakerActivity2 collageMakerActivity2, String str) {
        this.owner = collageMakerActivity2;
        this.filePath = str;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipFile(String... params) {
        this.owner.replaceImageInPath(this.filePath, this.owner.selectedSticker.getRegion(), this.owner.selectedSticker);
        return null;
    }

    protected void onFlipped(Bitmap bitmap) {
        // loadingDialog was opened by SaveBitmapTask.onPreExecute and left open when the save
        // succeeded, so this task is what closes it; its own onPreExecute is empty.
        this.owner.loadingDialog.dismiss();
        Toast.makeText(this.owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.owner.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return flipFile((String[]) params);
    }

    @Override
    protected void onPostExecute(Object object) {
        onFlipped((Bitmap) object);
    }
}
