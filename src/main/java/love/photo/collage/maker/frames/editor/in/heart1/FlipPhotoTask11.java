package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Puts the flipped photo at path into the selected photo's cell, then redraws the collage.
 */
class FlipPhotoTask11 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity7 owner;
    private final String path;

    FlipPhotoTask11(CollageEditorActivity7 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // owner.selectedSticker must be non-null here, or this throws on the background thread.
        this.owner.replacePhoto(this.path, this.owner.selectedSticker.getRegion(), this.owner.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        // Closes the dialog that SaveTempBitmapTask4 opened in its onPreExecute.
        this.owner.progressDialog.dismiss();
        Toast.makeText(this.owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.owner.collageView.invalidate();
    }
}
