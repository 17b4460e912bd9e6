/*
 * Writes the given bitmap as a PNG into a temp folder under dcim/AppConfig.folderName on external
 * storage, then starts FlipPhotoTask9 to reload that file into the selected region. The path and a
 * success flag go to the editor's imagePath and hasPhoto. The progressHelper dialog opened here
 * stays up until FlipPhotoTask9 or the failure branch dismisses it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveTempImageTask extends AsyncTask {
    final CollageEditorActivity6 editor;
    private final Bitmap bitmap;

    SaveTempImageTask(final CollageEditorActivity6 collageEditor, final Bitmap bitmap) {
        this.editor   = collageEditor;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmapToTemp(final String... array) {
        final File mediaImageDirectory = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // The millisecond timestamp gives each save its own file name, so earlier temp files are
        // not overwritten.
        final String string = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!mediaImageDirectory.exists()) {
            mediaImageDirectory.mkdirs();
        }
        final File file = new File(mediaImageDirectory, string + "." + ".png");
        try {
            // imagePath is set before writing, so it names the file even if the write then fails;
            // hasPhoto is what tells success from failure.
            this.editor.imagePath = file.getAbsolutePath();
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            this.editor.hasPhoto = true;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.editor.hasPhoto = false;
        }
        // previewBitmap is recycled and cleared after the write on both success and failure, so it
        // cannot be drawn again afterwards.
        if (this.editor.previewBitmap != null) {
            this.editor.previewBitmap.recycle();
            this.editor.previewBitmap = null;
        }
        return null;
    }
    
    protected void openSavedImage(final Bitmap bitmap) {
        try {
            // On failure, only the dialog is dismissed. On success, the same dialog stays open for
            // FlipPhotoTask9, which dismisses it when done.
            if (this.editor.hasPhoto && this.editor.imagePath != null) {
                new FlipPhotoTask9(this.editor, this.editor.imagePath).execute(new String[] { this.editor.imagePath });
            } else {
                this.editor.progressHelper.dismiss();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    protected Object doInBackground(final Object... array) {
        return this.saveBitmapToTemp((String[])array);
    }
    
    protected void onPostExecute(final Object o) {
        this.openSavedImage((Bitmap)o);
    }
    
    @Override
    protected void onPreExecute() {
        (this.editor.progressHelper = new LoadingDialog(this.editor)).setMessage("Fliping Photo...");
        this.editor.progressHelper.show();
    }
}
