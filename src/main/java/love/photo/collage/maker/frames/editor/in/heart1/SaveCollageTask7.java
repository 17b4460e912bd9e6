/*
 * Saves a collage bitmap in the background. onPreExecute shows a saving dialog. The background
 * step crops away fully transparent borders and writes the image under a name built from the app
 * name and the current time. The result step reports success or failure, and on success sets
 * AppConfig.viewMode to 2, opens CreationsActivity and closes the editor. Width and height come
 * from the bitmap before cropping and are the values passed to the save call.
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

public class SaveCollageTask7 extends AsyncTask<Void, Void, Void> {
    private Context context;
    private Bitmap bitmap;
    private int width;
    private int height;
    /**
     * Stays false unless the save ran and CollageFilter.saveImage returned true.
     */
    private boolean saved;
    private LoadingDialog progressDialog;
    final PhotoEditorActivity activity;

    public SaveCollageTask7(PhotoEditorActivity act, Context context, Bitmap bitmap) {
        this.activity = act;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap trimTransparent(Bitmap bitmap) {
        int imgHeight = bitmap.getHeight();
        int imgWidth = bitmap.getWidth();

        // The box starts inverted (minimum at the far edge, maximum at 0), so the first counted
        // pixel sets all four bounds.
        int smallX = imgWidth;
        int largeX = 0;
        int smallY = imgHeight;
        int largeY = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // A pixel counts when its ARGB int is non-zero, so only transparent black is
                // treated as empty; a transparent pixel with colour bits still widens the box.
                if (bitmap.getPixel(x, y) != 0) {
                    if (smallY > y) {
                        smallY = y;
                    }
                    if (largeY < y) {
                        largeY = y;
                    }
                    if (smallX > x) {
                        smallX = x;
                    }
                    if (largeX < x) {
                        largeX = x;
                    }
                }
            }
        }
        // Bounds are inclusive, hence the +1: pixels found from x 10 to 19 give width 19 - 10 + 1
        // = 10.
        int new_width = largeX - smallX + 1;
        int new_height = largeY - smallY + 1;
        // If no pixel is non-zero, smallX stays at imgWidth and largeX at 0, so the width is
        // not positive and the original bitmap is returned uncropped.
        if (new_width > 0 && new_height > 0) {
            return Bitmap.createBitmap(bitmap, smallX, smallY, new_width, new_height);
        }
        return bitmap;
    }

    protected Void saveCollage(Void... params) {
        // A bitmap with zero width or height is not saved, so saved stays false and the failure
        // toast shows.
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // The name is kept in the shared AppSettings.fileName, in the form app name,
            // underscore, epoch milliseconds.
            AppSettings.fileName = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            // Passes the width and height taken before cropping, not the cropped bitmap's size.
            this.saved = CollageFilter.saveImage(this.activity.getApplicationContext(), this.bitmap, this.width, this.height, AppSettings.fileName);
        }
        return null;
    }

    protected void showResult(Void result) {
        // The dialog is null only if onPreExecute did not run.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.viewMode = 2;
            Intent intent = new Intent(this.context, CreationsActivity.class);
            this.context.startActivity(intent);
            this.activity.closeEditor();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    protected Void doInBackground(Void... params) {
        return saveCollage(params);
    }

    protected void onPostExecute(Void result) {
        showResult(result);
    }

    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
    }
}
