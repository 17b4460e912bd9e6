/*
 * Saves a finished collage bitmap on a worker thread. It trims the fully transparent border, names
 * the file from app_name plus the current time, and passes the bitmap to CollageFilter.saveImage.
 * On the UI thread it then reports success or failure. On success it opens CreationsActivity with
 * AppConfig.viewMode set to 2 and calls showInterstitial. Width and height are read from the
 * bitmap in the constructor, before cropping, and passed to saveImage unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.CollageFilter;
import photo.collage.d.LoadingDialog;

public class SaveCollageTask extends AsyncTask {
    final CollageMakerActivity2 owner;
    private Context context;
    private int height;
    private LoadingDialog progressDialog;
    private boolean saved;
    private Bitmap bitmap;
    private int width;

    public SaveCollageTask(CollageMakerActivity2 collageMakerActivity2, Context context, Bitmap bitmap) {
        this.owner = collageMakerActivity2;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the fully transparent border around the drawn content.
    private Bitmap cropTransparent(Bitmap image) {
        // The bounds start inverted, with top and left at the far edge and bottom and right at 0,
        // so the first content pixel found sets all four.
        int top = image.getHeight();
        int bottom = 0;
        int left = image.getWidth();
        int right = 0;
        // Every pixel is read with getPixel, so the cost grows with width times height.
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // A pixel counts as content when its ARGB int is not 0. A fully transparent pixel
                // with color bits set, such as 0x00FF0000, still counts.
                if (image.getPixel(x, y) != 0) {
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
        // Example: content only at x 10 to 19 and y 5 to 9 gives left 10 and right 19, so width is
        // 10; top 5 and bottom 9 give height 5.
        int width = right - left + 1;
        int height = bottom - top + 1;
        // If no pixel is content, right stays 0 and left stays at the image width, so width is 1
        // minus that width, which is not positive, and the image is returned uncropped.
        return (width <= 0 || height <= 0) ? image : Bitmap.createBitmap(image, left, top, width, height);
    }

    protected Void saveCollage(Void... voidArr) {
        // A zero width or height skips the save, leaving saved false so onSaved reports failure.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropTransparent(this.bitmap);
            StringBuilder append = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_");
            Calendar instance = Calendar.getInstance();
            // The name is app_name, an underscore and the current time in millis, kept in
            // AppSettings.fileName.
            AppSettings.fileName = append.append(instance.getTimeInMillis()).toString();
            this.saved = CollageFilter.saveImage(this.owner.getApplicationContext(), this.bitmap, this.width, this.height, AppSettings.fileName);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveCollage((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object object) {
        onSaved((Void) object);
    }

    protected void onSaved(Void result) {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        // saved is written on the worker thread and read here; AsyncTask runs onPostExecute only
        // after doInBackground has returned.
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.viewMode = 2;
            this.context.startActivity(new Intent(this.context, CreationsActivity.class));
            this.owner.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }
}
