/*
 * Writes the given bitmap as a PNG into a temp folder under external storage, records the file
 * path in activity.savedPath and success in activity.isEdited, and recycles
 * activity.currentBitmap. On the UI thread a successful save starts FlipPhotoTask7 on that file,
 * which closes the loading dialog created here; a failed save closes it directly.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveBitmapTask6 extends AsyncTask {
    final CollageEditorActivity4 activity;
    private final Bitmap bitmap;

    SaveBitmapTask6(CollageEditorActivity4 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmap(String... params) {
        File myDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // The millisecond time gives each save a new file name.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        // The name and two separate dot strings join, so time 1000 gives "temp_1000..png".
        File file = new File(myDir, String.valueOf(name) + "." + ".png");
        try {
            // Set before writing, so savedPath points at the file even when the write fails;
            // isEdited then decides what happens next.
            this.activity.savedPath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                // finally closes the stream even when compress or flush throws.
                out.close();
            }
            this.activity.isEdited = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.isEdited = false;
        }
        // currentBitmap is recycled whether or not the write succeeded.
        if (this.activity.currentBitmap != null) {
            this.activity.currentBitmap.recycle();
            this.activity.currentBitmap = null;
        }
        return null;
    }

    protected void openSavedImage(Bitmap result) {
        try {
            if (this.activity.isEdited && this.activity.savedPath != null) {
                // The dialog stays open across both tasks; FlipPhotoTask7 dismisses it.
                new FlipPhotoTask7(this.activity, this.activity.savedPath).execute(new String[]{this.activity.savedPath});
            } else {
                this.activity.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected Object doInBackground(Object... paramVarArgs) {
        return saveBitmap((String[]) paramVarArgs);
    }

    protected void onPostExecute(Object paramResult) {
        openSavedImage((Bitmap) paramResult);
    }

    protected void onPreExecute() {
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.setMessage("Fliping Photo...");
        this.activity.loadingDialog.show();
    }
}
