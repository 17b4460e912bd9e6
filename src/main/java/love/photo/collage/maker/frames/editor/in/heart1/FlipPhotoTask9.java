/*
 * Background task that reloads the photo at the constructor's path into the selected image's
 * region. Back on the UI thread, it dismisses the editor's progressHelper, shows a toast and
 * redraws the collage. SaveTempImageTask starts it and creates that progressHelper beforehand.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask9 extends AsyncTask {
    final CollageEditorActivity6 editor;
    private final String path;

    FlipPhotoTask9(final CollageEditorActivity6 collageEditor, final String path) {
        this.editor  = collageEditor;
        this.path = path;
    }

    /**
     * The execute arguments are ignored, and the result is always null.
     */
    protected Bitmap flipInBackground(final String... array) {
        this.editor.replacePhotoInRegion(this.path, this.editor.selectedImage.getRegion(), this.editor.selectedImage);
        return null;
    }

    protected void onFlipFinished(final Bitmap bitmap) {
        this.editor.progressHelper.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.editor.collageView.invalidate();
    }
    
    protected Object doInBackground(final Object... array) {
        return this.flipInBackground((String[])array);
    }
    
    protected void onPostExecute(final Object o) {
        this.onFlipFinished((Bitmap)o);
    }
    
    @Override
    protected void onPreExecute() {
    }
}
