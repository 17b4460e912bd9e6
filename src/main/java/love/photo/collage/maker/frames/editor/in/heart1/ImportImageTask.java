package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Puts the picked photo into the chosen slot while a loading dialog shows "Loading Photo...",
 * then redraws the collage.
 */
class ImportImageTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity10 editor;
    LoadingDialog progressDialog;

    ImportImageTask(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap doInBackground(String... params) {
        // Only params[0] is used; execute needs at least one path.
        this.editor.addPhotoFromPath(params[0]);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }
}
