/*
 * Saves an edited image in the background and then opens the Creations screen. onPreExecute shows
 * a loading dialog on the UI thread. The worker thread trims the fully zero border and writes the
 * file through CollageFilter.saveImage. onPostExecute reports the result, then starts
 * CreationsActivity and shows an interstitial only on success.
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

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    private boolean saved;
    final StickerEditActivity owner;
    private LoadingDialog dialog;
    private Context context;
    private Bitmap bitmap;
    /**
     * Taken from the untrimmed bitmap in the constructor, so saveImage receives the original size
     * even after trimming.
     */
    private int width;
    private int height;

    public SaveImageTask(StickerEditActivity stickeditactivity, Context context, Bitmap bitmap) {
        this.owner = stickeditactivity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    private Bitmap trimTransparent(Bitmap b) {
        int left = b.getWidth();
        int top = b.getHeight();
        int right = 0;
        int bottom = 0;
        // Reads every pixel once with getPixel, so a 1000x1000 bitmap costs a million calls. Only
        // a pixel equal to 0 counts as empty, so a transparent pixel with colour bits still counts
        // as content.
        for (int i = 0; i < b.getWidth(); i++) {
            for (int j = 0; j < b.getHeight(); j++) {
                if (b.getPixel(i, j) != 0) {
                    if (top > j) {
                        top = j;
                    }
                    if (bottom < j) {
                        bottom = j;
                    }
                    if (left > i) {
                        left = i;
                    }
                    if (right < i) {
                        right = i;
                    }
                }
            }
        }
        // Example: content spanning x 10..40 gives left 10, right 40, width 31.
        int newWidth = right - left + 1;
        // Rows 5 through 5 give a height of 1.
        int newHeight = bottom - top + 1;
        // A fully zero bitmap leaves left at width and right at 0, giving a width of 0 or less, so
        // the original is returned.
        if (newWidth <= 0 || newHeight <= 0) {
            return b;
        }
        return Bitmap.createBitmap(b, left, top, newWidth, newHeight);
    }

    protected Void saveImage(Void... arg0) {
        // A zero width or height skips saving and leaves saved false, so the user sees "Saving
        // Failed".
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = trimTransparent(this.bitmap);
            // A millisecond timestamp keeps names distinct between saves; the name is stored in
            // the shared static AppSettings.fileName.
            AppSettings.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            this.saved = CollageFilter.saveImage(this.owner.getApplicationContext(), this.bitmap, this.width, this.height, AppSettings.fileName);
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // viewMode is set before the Creations screen starts.
            AppConfig.viewMode = 2;
            this.context.startActivity(new Intent(this.context, CreationsActivity.class));
            this.owner.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    @Override
    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.context);
        this.dialog.setMessage("Saving Photo...");
        this.dialog.show();
        super.onPreExecute();
    }
}
