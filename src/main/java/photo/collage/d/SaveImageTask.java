/*
 * Background job that trims fully transparent borders from a bitmap and writes it as a PNG into a
 * temp folder on external storage. onPreExecute shows a LoadingDialog, doInBackground runs
 * saveBitmap off the main thread, and onPostExecute closes the dialog and hands the saved path, or
 * null on failure, to the activity as a SaveCallback.
 */
package photo.collage.d;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import love.photo.collage.maker.frames.editor.in.heart1.AppConfig;
import photo.collage.b.SaveCallback;

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    /**
     * Static, so each new task replaces the activity used by every instance.
     */
    private static Activity activity;
    private Bitmap bitmap;
    private boolean saveSucceeded;
    private SaveCallback callback;
    private String savedPath;
    private LoadingDialog progressDialog;

    public SaveImageTask(Activity activity, Bitmap bmp) {
        SaveImageTask.activity = activity;
        bitmap = bmp;
        // The activity must implement SaveCallback or this cast throws during construction.
        callback = (SaveCallback) activity;
    }

    // Crops away the fully transparent borders of the bitmap
    private Bitmap trimTransparent(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();

        int top = height, left = width, bottom = 0, right = 0;

        // Finds the bounding box of pixels not equal to Color.TRANSPARENT; for example a 10x10
        // image set only at (2,3) and (7,5) gives a 6 by 3 crop from (2,3).
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (source.getPixel(x, y) != Color.TRANSPARENT) {
                    if (x < left) left = x;
                    if (x > right) right = x;
                    if (y < top) top = y;
                    if (y > bottom) bottom = y;
                }
            }
        }

        int trimmedWidth = right - left + 1;
        int trimmedHeight = bottom - top + 1;

        // With no such pixel, left stays at width and right at 0, so the width is not positive and
        // the source comes back uncropped.
        if (trimmedWidth <= 0 || trimmedHeight <= 0) {
            return source;
        }

        return Bitmap.createBitmap(source, left, top, trimmedWidth, trimmedHeight);
    }

    @Override
    protected Void doInBackground(Void... params) {
        saveSucceeded = saveBitmap();
        return null;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setMessage("Set Photo Effect...");
        progressDialog.show();
        super.onPreExecute();
    }

    @SuppressLint("ShowToast")
    @Override
    protected void onPostExecute(Void aVoid) {
        if (progressDialog != null)
            progressDialog.dismiss();

        if (saveSucceeded) {
            callback.onSaved(savedPath);
        } else {
            // A failed write may leave a partial file, so the callback gets no path.
            callback.onSaved(null);
            Toast.makeText(activity, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(aVoid);
    }

    public boolean saveBitmap() {
        // Trim the transparent borders before saving
        bitmap = trimTransparent(bitmap);

        // Folder is the external storage root plus dcim, AppConfig.folderName and temp; a
        // millisecond timestamp keeps file names apart.
        File imageFileFolder = new File(Environment.getExternalStorageDirectory()
                + "/dcim/" + AppConfig.folderName + "/temp");
        String fileName = "temp_" + Calendar.getInstance().getTimeInMillis();

        if (!imageFileFolder.exists()) {
            imageFileFolder.mkdirs();
        }

        File file = new File(imageFileFolder, fileName + "." + "." + "png");
        try {
            savedPath = file.getAbsolutePath();
            final OutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            saveSucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            saveSucceeded = false;
        }

        if (bitmap != null) {
            // When the image had no pixel to keep, this recycles the bitmap passed to the
            // constructor.
            bitmap.recycle();
            bitmap = null;
        }
        return saveSucceeded;
    }
}
