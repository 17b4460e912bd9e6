/*
 * Replaces the selected sticker's photo with the image at the given path while a loading dialog
 * shows, then redraws the frame view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class ImagePickedTask extends AsyncTask<String, Void, Bitmap> {

    LoadingDialog loadingDialog;
    final CollageEditorActivity editor;
    private final String path;

    ImagePickedTask(CollageEditorActivity editor, String path) {
        this.editor = editor;
        this.path = path;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The path comes from the constructor, not from params, and selectedSticker must be set
        // before execute, since both it and its region are passed on.
        editor.replaceImageInPath(path, editor.selectedSticker.getRegion(), editor.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.loadingDialog.dismiss();
        editor.frameView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        // Made on the UI thread before the background step runs, so onPostExecute can dismiss it.
        this.loadingDialog = new LoadingDialog(editor);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
    }
}
