/*
 * Replaces the selected frame image with the photo at the constructor's path on a background
 * thread. A loading dialog with no message stays up until onRenderDone dismisses it and redraws
 * the collage view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class RenderCollageTask extends AsyncTask {
    LoadingDialog progressDialog;
    final CollageActivity owner;
    private final String path;

    RenderCollageTask(CollageActivity c, String path) {
        this.owner = c;
        this.path = path;
    }

    protected Bitmap renderInBackground(String... params) {
        // selectedImage is dereferenced off the main thread, so it must be non-null when the task
        // runs; the execute arguments are ignored.
        this.owner.replacePhotoInFrame(this.path, this.owner.selectedImage.getRegion(), this.owner.selectedImage);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return renderInBackground((String[]) params);
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        onRenderDone((Bitmap) result);
    }

    protected void onRenderDone(Bitmap result) {
        this.progressDialog.dismiss();
        this.owner.collageView.invalidate();
    }
}
