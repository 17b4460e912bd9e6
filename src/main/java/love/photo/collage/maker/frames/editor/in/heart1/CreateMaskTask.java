package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

/**
 * Puts the filtered photo into the selected slot in the background behind a loading dialog. The returned bitmap is always null,
 * so completion only dismisses and redraws.
 */
class CreateMaskTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity5 editor;
    LoadingDialog helper;
    private final String path;

    CreateMaskTask(CollageEditorActivity5 collageEditorActivity5, String str) {
        editor = collageEditorActivity5;
        path = str;
    }

    @Override
    protected void onPreExecute() {
        helper = new LoadingDialog(editor);
        helper.show();
    }

    @Override
    protected Bitmap doInBackground(String... strs) {
        // Uses the path given to the constructor. Arguments passed to execute() are ignored.
        editor.replaceItemWithPhoto(path, editor.selectedItem.getRegion(), editor.selectedItem);
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        helper.dismiss();
        editor.frameView.invalidate();
    }
}
