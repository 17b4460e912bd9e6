/*
 * Saves the collage editor's bitmap off the main thread, cropped to its content, and on success
 * opens the creations screen and calls the editor's showAd. onPreExecute shows a wait dialog on
 * the main thread. doInBackground crops and writes the image and records the outcome in the saved
 * field. onPostExecute then closes the dialog and acts on that field. The generated file name also
 * goes into the static AppSettings.fileName, which is shared with the rest of the app.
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

public class SaveCollageTask11 extends AsyncTask<Void, Void, Void> {

    private Bitmap bitmap;
    private Context context;
    private LoadingDialog loadingDialog;
    private boolean saved;
    /**
     * Width and height of the bitmap as given, before cropping. doInBackground tests them for zero
     * and passes these uncropped sizes to saveImage along with the cropped bitmap.
     */
    private int bitmapWidth;
    private int bitmapHeight;
    final CollageEditorActivity editor;

    /**
     * The bitmap must not be null, because its size is read here at once.
     */
    public SaveCollageTask11(CollageEditorActivity editor, Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounds of its non-transparent pixels
    private Bitmap cropToContent(Bitmap src) {
        int left = src.getWidth();
        int right =0;
        int top = src.getHeight();
        int bottom = 0;
        for (int x = 0; x < src.getWidth(); x++) {
            for (int y = 0; y < src.getHeight(); y++) {
                int pixel = src.getPixel(x, y);
                // Only a packed ARGB value of exactly zero is skipped, so a pixel with zero alpha
                // but some color still counts as content.
                if(pixel != 0){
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

        // Example: content in columns 10 to 19 and rows 5 to 9 gives left 10, right 19, top 5,
        // bottom 9, and so a 10 by 5 crop starting at (10, 5).
        int width = right - left + 1, height = bottom - top + 1;
        // With no content pixel, width and height are not positive and the bitmap is returned
        // uncropped.
        if (width > 0 && height > 0)
            src = Bitmap.createBitmap(src, left, top, width, height);
        return src;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // With a zero dimension nothing is saved, and saved stays false, so onPostExecute shows
        // the failure toast.
        if (bitmapWidth != 0 && bitmapHeight != 0) {
            bitmap = cropToContent(bitmap);
            // The millisecond timestamp gives each save a new name. The name is also kept in the
            // shared AppSettings.fileName field.
            AppSettings.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = CollageFilter.saveImage(editor.getApplicationContext(), bitmap, bitmapWidth, bitmapHeight, AppSettings.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // saved was written in doInBackground, and AsyncTask makes that write visible here on the
        // main thread.
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.viewMode = 2;
            Intent i = new Intent(context, CreationsActivity.class);
            context.startActivity(i);
            editor.showAd();
        }
        else
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();

        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        // This runs on the main thread before doInBackground, so the dialog stays up for the whole
        // crop and save.
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage("Saving Photo...");
        loadingDialog.show();
        super.onPreExecute();
    }
}
