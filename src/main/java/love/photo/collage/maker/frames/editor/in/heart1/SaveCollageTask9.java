/*
 * Saves a rendered collage bitmap off the main thread. The constructor records the bitmap and its
 * original size, and onPreExecute shows a saving dialog. saveInBackground trims margins of
 * zero-valued pixels, builds a timestamped name in AppSettings.fileName and passes both to
 * CollageFilter.saveImage. onSaveDone reports the outcome: on success it sets AppConfig.viewMode
 * to 2, opens CreationsActivity and shows an interstitial ad; on failure it only shows a toast.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.d.LoadingDialog;
import photo.collage.filter.CollageFilter;

public class SaveCollageTask9 extends AsyncTask {
    private LoadingDialog progressDialog;
    final CollageActivity owner;
    private Context context;
    private Bitmap bitmap;
    private int height;
    /**
     * Written on the background thread and read in onSaveDone. It stays false when the width or
     * height is zero, so that case is reported as a failure.
     */
    private boolean saved;
    private int width;

    /**
     * Crops to the bounding box of pixels whose ARGB value is not zero. Example: content spanning
     * x 10..50 and y 20..80 gives createBitmap(10, 20, 41, 61), since the size is right minus
     * left plus one.
     */
    private Bitmap cropToContent(Bitmap bitmap) {
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        // The scan calls getPixel for every pixel, so a 1080 by 1080 bitmap takes about 1.17
        // million calls.
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        int croppedWidth = right - left + 1;
        int croppedHeight = bottom - top + 1;
        // With no content, right is below left, so the size is not positive and the uncropped
        // bitmap is returned.
        return (croppedWidth <= 0 || croppedHeight <= 0) ? bitmap : Bitmap.createBitmap(bitmap, left, top, croppedWidth, croppedHeight);
    }

    public SaveCollageTask9(CollageActivity c, Context context, Bitmap bitmap) {
        this.owner = c;
        this.context = context;
        // Width and height are taken before cropping, and saveImage receives these sizes rather
        // than the cropped ones.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Void saveInBackground(Void... params) {
        if (!(this.width == 0 || this.height == 0)) {
            // Cropping replaces the field, so the reference to the uncropped bitmap is dropped
            // here.
            this.bitmap = cropToContent(this.bitmap);
            // The name is the app_name string, an underscore and the current time in milliseconds,
            // so saves made a millisecond apart get distinct names.
            AppSettings.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = CollageFilter.saveImage(this.owner.getApplicationContext(), this.bitmap, this.width, this.height, AppSettings.fileName);
        }
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onSaveDone((Void) result);
    }

    protected void onSaveDone(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.viewMode = 2;
            this.context.startActivity(new Intent(this.context, CreationsActivity.class));
            this.owner.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
}
