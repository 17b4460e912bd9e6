package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Puts the flipped photo at path into the selected slot. It relies on SaveBitmapTask7 having already shown
 * owner.loadingDialog.
 */
class FlipPhotoTask10 extends AsyncTask<String, Integer, Bitmap> {
    final PhotoEditorActivity owner;
    private final String path;

    FlipPhotoTask10(final PhotoEditorActivity main, final String path) {
        super();
        owner = main;
        this.path = path;
    }

    protected Bitmap flipPhoto(final String[] params) {
        owner.addImageInPath(path, owner.selectedItem.getRegion(), owner.selectedItem);
        // The result is always null; the photo in the slot is the only output.
        return null;
    }

    protected void onFlipDone(final Bitmap bitmap) {
        // This closes the dialog SaveBitmapTask7 opened, because this task's onPreExecute opens
        // none.
        owner.loadingDialog.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        owner.frameView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return flipPhoto(params);
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        onFlipDone(bitmap);
    }

    @Override
    protected void onPreExecute() {

    }
}
