package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.d.LoadingDialog;
import photo.collage.filter.CollageFilter;

/**
 * Saves CollageEditorActivity8's collage bitmap off the main thread with a wait dialog, then opens
 * the creations screen on success or shows a failure toast.
 */
public class SaveCollage extends AsyncTask<Void, Void, Void> {

    private Bitmap bitmap;
    private Context context;
    private LoadingDialog loadingDialog;
    private boolean saved;
    private int bitmapWidth;
    private int bitmapHeight;
    final CollageEditorActivity8 editor;

    public SaveCollage(CollageEditorActivity8 editor, Context context, Bitmap bitmap) {
        this.editor = editor;
        this.context = context;
        // The uncropped width and height are captured here, and these are the sizes passed to
        // saveImage, not the cropped ones.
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

        int width = right - left, height = bottom - top;
        // With no content pixel the bitmap is returned uncropped.
        if (width > 0 && height > 0)
            src = Bitmap.createBitmap(src, left, top, width, height);
        return src;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (bitmapWidth != 0 && bitmapHeight != 0) {
            bitmap = cropToContent(bitmap);
            AppSettings.fileName = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            saved = CollageFilter.saveImage(editor.getApplicationContext(), bitmap, bitmapWidth, bitmapHeight, AppSettings.fileName);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        if (saved) {
            Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Tab 2 is selected before the creations screen is launched.
            AppConfig.viewMode = 2;
            Intent i = new Intent(context, CreationsActivity.class);
            context.startActivity(i);
            editor.showInterstitialAd();
        }
        else
            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();

        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage("Saving Photo...");
        loadingDialog.show();
        super.onPreExecute();
    }
}
