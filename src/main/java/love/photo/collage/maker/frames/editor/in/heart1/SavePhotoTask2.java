/*
 * Saves the finished collage: off the UI thread it trims the bitmap to its non-transparent bounds,
 * builds a time-stamped file name and calls CollageFilter.saveImage. On the UI thread it closes
 * the dialog and, on success, opens CreationsActivity with AppConfig.viewMode 2 and shows an
 * interstitial ad; on failure it only shows a toast.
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

public class SavePhotoTask2 extends AsyncTask {
    final CollageEditorActivity4 activity;
    private Bitmap bitmap;
    private Context context;
    private int height;
    private LoadingDialog progressDialog;
    private boolean saved;
    private int width;

    // Trims the bitmap to the bounds of its non-transparent pixels.
    private Bitmap cropToContent(Bitmap bitmap) {
        // Minimums start at the full size and maximums at zero so the first non-transparent pixel
        // sets all four.
        int minX = bitmap.getWidth();
        int minY = bitmap.getHeight();
        int maxX = 0;
        int maxY = 0;
        // y walks the width and x the height, and getPixel takes column then row, so y is the
        // column and feeds minX and maxX.
        for (int y = 0; y < bitmap.getWidth(); y++) {
            for (int x = 0; x < bitmap.getHeight(); x++) {
                // Any nonzero ARGB value counts, so a pixel with zero alpha but nonzero color is
                // kept as content.
                if (bitmap.getPixel(y, x) != 0) {
                    if (minY > x) {
                        minY = x;
                    }
                    if (maxY < x) {
                        maxY = x;
                    }
                    if (minX > y) {
                        minX = y;
                    }
                    if (maxX < y) {
                        maxX = y;
                    }
                }
            }
        }
        // A fully transparent bitmap leaves the minimums above the maximums, so neither size comes
        // out positive.
        int w = maxX - minX + 1;
        // A 4x3 bitmap whose only nonzero pixel is at column 2, row 1 gives w = h = 1 and a 1x1
        // crop at (2, 1).
        int h = maxY - minY + 1;
        // A fully transparent bitmap is returned uncropped.
        if (w <= 0 || h <= 0) {
            return bitmap;
        }
        bitmap = Bitmap.createBitmap(bitmap, minX, minY, w, h);
        return bitmap;
    }

    public SavePhotoTask2(CollageEditorActivity4 activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // Size is read before cropping, and these original values are what saveImage receives.
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    protected Void saveInBackground(Void... params) {
        // A zero-sized bitmap skips saving, leaves saved false and ends in the failure toast.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropToContent(this.bitmap);
            // Name is the app name, "_" and the current millisecond time, kept in the static
            // AppSettings.fileName.
            AppSettings.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = CollageFilter.saveImage(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppSettings.fileName);
        }
        return null;
    }

    protected void onSaveDone(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // viewMode is set before CreationsActivity starts.
            AppConfig.viewMode = 2;
            Intent intent = new Intent(this.context, CreationsActivity.class);
            this.context.startActivity(intent);
            this.activity.showInterstitialAd();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    protected Object doInBackground(Object... paramVarArgs) {
        return saveInBackground((Void[]) paramVarArgs);
    }

    protected void onPostExecute(Object paramResult) {
        onSaveDone((Void) paramResult);
    }

    protected void onPreExecute() {
        // The dialog uses the context passed in, not the activity field.
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }
}
