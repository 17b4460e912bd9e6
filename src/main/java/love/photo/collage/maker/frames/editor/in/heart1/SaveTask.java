/*
 * Writes the given bitmap as a PNG into a temp folder under external storage and records the file
 * path and the outcome on the editor. On success it chains into ReloadTask, which loads that file
 * back into the selected sticker. onPreExecute creates editor.selectionHelper, and the dialog
 * stays open across the chain: ReloadTask dismisses it after a successful write, and onPostExecute
 * dismisses it directly after a failed one. editor.editedBitmap is recycled and cleared once the
 * write attempt is over.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity editor;
    private final Bitmap bitmap;

    SaveTask(CollageEditorActivity editor, Bitmap bmp) {
        this.editor = editor;
        this.bitmap = bmp;
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        File path = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        String filename = "temp_" + Calendar.getInstance().getTimeInMillis();

        // The result of mkdirs is not checked. If the folder is missing, the FileOutputStream
        // constructor throws, and the catch block sets bitmapEdited to false.
        if (!path.exists()) {
            path.mkdirs();
        }
        File file = new File(path, filename + "." + ".png");
        try {
            // editedPath is set before writing, so it is non-null even when the write fails.
            // bitmapEdited records the outcome.
            editor.editedPath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                // The stream is closed even when compress or flush throws, and the exception still
                // reaches the outer catch.
                out.close();
            }
            editor.bitmapEdited = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            editor.bitmapEdited = false;
        }
        // editedBitmap is recycled and cleared after the write, whether or not it succeeded.
        if (editor.editedBitmap != null) {
            editor.editedBitmap.recycle();
            editor.editedBitmap = null;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        try {
            // The reload runs only when the write succeeded. Otherwise the dialog from
            // onPreExecute is dismissed here so it does not stay on screen.
            if (editor.bitmapEdited && editor.editedPath != null)
                new ReloadTask(editor, editor.editedPath).execute(editor.editedPath);
            else
                editor.selectionHelper.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        editor.selectionHelper = new LoadingDialog(editor);
        editor.selectionHelper.setMessage("Fliping Photo...");
        editor.selectionHelper.show();
    }
}
