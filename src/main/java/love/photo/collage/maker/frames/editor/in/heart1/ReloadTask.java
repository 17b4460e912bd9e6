/*
 * Calls replaceImageInPath on a background thread for the path given at construction, targeting
 * editor.selectedSticker and its region. It then dismisses editor.selectionHelper, shows a success
 * toast and redraws frameView. SaveTask creates that dialog, and the execute arguments are
 * ignored.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class ReloadTask extends AsyncTask<String, Void, Bitmap> {

    final CollageEditorActivity editor;
    private final String path;

    ReloadTask(CollageEditorActivity editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // editor.selectedSticker must be non-null when this runs on the worker thread.
        editor.replaceImageInPath(path, editor.selectedSticker.getRegion(), editor.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        editor.selectionHelper.dismiss();
        Toast.makeText(editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        editor.frameView.invalidate();
    }

    @Override
    protected void onPreExecute() {
    }
}
