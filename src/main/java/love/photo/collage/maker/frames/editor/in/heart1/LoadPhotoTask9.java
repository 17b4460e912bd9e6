package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Puts the photo at path into the selected slot off the UI thread behind its own "Loading
 * Photo..." dialog.
 */
class LoadPhotoTask9 extends AsyncTask<String, Integer, Bitmap> {

    LoadingDialog progressDialog;
    final PhotoEditorActivity owner;
    private final String path;

    LoadPhotoTask9(final PhotoEditorActivity main, final String path) {
        super();
        owner = main;
        this.path = path;
    }

    protected Bitmap loadPhoto(final String[] params) {
        owner.addImageInPath(path, owner.selectedItem.getRegion(), owner.selectedItem);
        // The result is always null; the photo in the slot is the only output.
        return null;
    }

    protected void finishLoad(final Bitmap bitmap) {
        // onPreExecute created this dialog before the background work ran, so it is set here.
        progressDialog.dismiss();
        owner.frameView.invalidate();
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return loadPhoto(params);
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        finishLoad(bitmap);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(owner);
        progressDialog.setMessage("Loading Photo...");
        progressDialog.show();
    }
}
