package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Works like SaveBitmapTask3, for the photo picked to replace the selected one: runs
 * editor.replacePhotoInPath off the UI thread while a loading dialog shows "Loading Photo...",
 * then redraws the collage.
 */
class LoadPickedImageTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity10 editor;
    private final String imagePath;
    LoadingDialog progressDialog;

    LoadPickedImageTask(CollageEditorActivity10 editor, String imagePath) {
        this.editor = editor;
        this.imagePath = imagePath;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap doInBackground(String... params) {
        this.editor.replacePhotoInPath(this.imagePath, this.editor.selectedPhoto.getRegion(), this.editor.selectedPhoto);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }
}
