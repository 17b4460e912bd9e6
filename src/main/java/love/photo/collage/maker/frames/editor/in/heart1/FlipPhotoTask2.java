/*
 * Background task started by SaveTempBitmapTask with the saved temp file path. Off the main thread
 * it puts that file into the selected photo's region; then, on the main thread, it closes the
 * loading dialog, shows a toast and redraws the collage.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity8 editor;
    private final String path;

    FlipPhotoTask2(CollageEditorActivity8 collageEditorActivity8, String str) {
        this.editor = collageEditorActivity8;
        this.path = str;
    }

    protected Bitmap flipBitmap(String... mediaFileArr) {
        // The region and photo are read from selectedPhoto when the task runs, so selectedPhoto
        // must still be set at that point.
        this.editor.replacePhotoInRegion(this.path, this.editor.selectedPhoto.getRegion(), this.editor.selectedPhoto);
        return null;
    }

    protected void onFlipFinished(Bitmap bitmap) {
        this.editor.gestureHelper.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.editor.collageView.invalidate();
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(String... strArr) {
        return flipBitmap(strArr);
    }

    @Override
    protected void onPostExecute(Bitmap b) {
        onFlipFinished(b);
    }
}
