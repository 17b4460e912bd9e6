package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Renders the collage and writes it to path. It relies on SaveBitmapTask7 having already shown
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
        final Bitmap bitmap = owner.collageRenderer.render();
        owner.writeCollageToFile(owner, path, bitmap, owner.collageRenderer);
        // The result is always null; the written file is the only output.
        return null;
    }

    protected void onFlipDone(final Bitmap bitmap) {
        // This closes the dialog SaveBitmapTask7 opened, because this task's onPreExecute opens
        // none.
        owner.loadingDialog.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        owner.canvasView.invalidate();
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
