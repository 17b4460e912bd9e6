/*
 * Saves a bitmap as a PNG in a temp folder and then starts FlipPhotoTask2 on that file. A loading
 * dialog is opened before the work and stored in the editor's gestureHelper. The file is written
 * off the main thread, its path goes to pendingText and the outcome to hasChanges. Afterwards,
 * either FlipPhotoTask2 is started, and it dismisses the dialog itself, or the dialog is dismissed
 * here.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveTempBitmapTask extends AsyncTask<String, String, Bitmap> {
    final CollageEditorActivity8 editor;
    private final Bitmap bitmap;

    SaveTempBitmapTask(CollageEditorActivity8 collageEditorActivity8, Bitmap bitmap) {
        this.editor = collageEditorActivity8;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmap(String... strArr) {
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // The name carries the current time in milliseconds, so saves made at different
        // milliseconds do not collide.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file, name + "." + ".png");
        try {
            // The path is recorded before writing, so it is set even if the write fails;
            // hasChanges then tells whether the file can be used.
            this.editor.pendingText = file2.getAbsolutePath();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            this.editor.hasChanges = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.editor.hasChanges = false;
        }
        // overlayBitmap is recycled whether or not the save succeeded.
        if (this.editor.overlayBitmap != null) {
            this.editor.overlayBitmap.recycle();
            this.editor.overlayBitmap = null;
        }
        return null;
    }

    protected void shareSavedBitmap(Bitmap bitmap) {
        try {
            if (this.editor.hasChanges && this.editor.pendingText != null) {
                new FlipPhotoTask2(this.editor, this.editor.pendingText).execute(new String[]{this.editor.pendingText});
            } else {
                this.editor.gestureHelper.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {
        this.editor.gestureHelper = new LoadingDialog(this.editor);
        this.editor.gestureHelper.setMessage("Fliping Photo...");
        this.editor.gestureHelper.show();
    }

    @Override
    protected Bitmap doInBackground(String... strArr) {
        return saveBitmap(strArr);
    }

    @Override
    protected void onPostExecute(Bitmap b) {
        shareSavedBitmap(b);
    }
}
