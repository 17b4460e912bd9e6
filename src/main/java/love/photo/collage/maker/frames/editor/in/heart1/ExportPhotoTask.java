package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Puts the filtered photo at path into the selected slot off the UI thread while a loading
 * dialog is shown.
 */
class ExportPhotoTask extends AsyncTask<String, Integer, Bitmap> {
    LoadingDialog progressDialog;
    final PhotoEditorActivity owner;
    private final String path;

    ExportPhotoTask(final PhotoEditorActivity main, final String path) {
        super();
        owner = main;
        this.path = path;
    }

    protected Bitmap exportPhoto(final String[] params) {
        owner.addImageInPath(path, owner.selectedItem.getRegion(), owner.selectedItem);
        // The result is always null; the photo in the slot is the only output.
        return null;
    }

    protected void finishExport(final Bitmap bitmap) {
        // onPreExecute created this dialog before the background work ran, so it is set here.
        progressDialog.dismiss();
        owner.frameView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return exportPhoto(params);
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        finishExport(bitmap);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(owner);
        progressDialog.show();
    }
}
