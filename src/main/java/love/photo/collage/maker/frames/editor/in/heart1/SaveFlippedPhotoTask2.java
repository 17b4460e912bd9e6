/*
 * Writes a bitmap to a timestamped PNG in a temp folder under external storage off the main
 * thread. It records the file's path in savedPath and success in textChanged, then passes the file
 * to FlipPhotoTask12. The activity's colorPicker field holds the loading dialog shown in
 * onPreExecute. shareSavedFile dismisses that dialog when the write failed; otherwise
 * FlipPhotoTask12 dismisses it when it finishes, so both tasks depend on that shared field.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveFlippedPhotoTask2 extends AsyncTask {
    final CollageActivity owner;
    private final Bitmap bitmap;

    SaveFlippedPhotoTask2(CollageActivity c, Bitmap bmp) {
        this.owner = c;
        this.bitmap = bmp;
    }

    protected Bitmap saveBitmapToFile(String... params) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        String fname = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // A dot is appended and then ".png", so a time value of 123 gives temp_123..png.
        File of = new File(folder, new StringBuilder(String.valueOf(fname)).append(".").append(".png").toString());
        try {
            // savedPath is set before the write, so it holds the path even when writing fails;
            // textChanged is what signals success.
            this.owner.savedPath = of.getAbsolutePath();
            FileOutputStream stream = new FileOutputStream(of);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            this.owner.textChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.textChanged = false;
        }
        // The cached bitmap is recycled and cleared whether or not the write succeeded.
        if (this.owner.bitmapCache != null) {
            this.owner.bitmapCache.recycle();
            this.owner.bitmapCache = null;
        }
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveBitmapToFile((String[]) params);
    }

    protected void onPreExecute() {
        this.owner.colorPicker = new LoadingDialog(this.owner);
        this.owner.colorPicker.setMessage("Fliping Photo...");
        this.owner.colorPicker.show();
    }

    @Override
    protected void onPostExecute(Object result) {
        shareSavedFile((Bitmap) result);
    }

    protected void shareSavedFile(Bitmap result) {
        try {
            if (this.owner.textChanged && this.owner.savedPath != null) {
                new FlipPhotoTask12(this.owner, this.owner.savedPath).execute(new String[]{this.owner.savedPath});
            } else {
                this.owner.colorPicker.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
