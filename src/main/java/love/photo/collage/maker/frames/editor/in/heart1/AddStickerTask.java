/*
 * Adds a sticker from the path given as the first execute argument by calling
 * editor.addStickerFromPath on a background thread, then dismisses the loading dialog and redraws
 * frameView. onPreExecute creates loadingDialog, and onPostExecute needs it to exist before it
 * dismisses it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class AddStickerTask extends AsyncTask<String, Void, Bitmap> {

    LoadingDialog loadingDialog;
    final CollageEditorActivity editor;

    AddStickerTask(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        editor.addStickerFromPath(params[0]);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        loadingDialog.dismiss();
        editor.frameView.invalidate();
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(editor);
        loadingDialog.setMessage("Loading Photo...");
        loadingDialog.show();
    }
}
