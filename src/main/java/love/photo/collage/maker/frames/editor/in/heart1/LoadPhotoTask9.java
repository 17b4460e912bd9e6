package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Renders the collage off the UI thread and writes it to path behind its own "Loading Photo..."
 * dialog.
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
        final Bitmap bitmap = owner.collageRenderer.render();
        owner.writeCollageToFile(owner, path, bitmap, owner.collageRenderer);
        // The result is always null; the written file is the only output.
        return null;
    }

    protected void finishLoad(final Bitmap bitmap) {
        // onPreExecute created this dialog before the background work ran, so it is set here.
        progressDialog.dismiss();
        owner.canvasView.invalidate();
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
