/*
 * Saves an edited collage bitmap in the background. onPreExecute shows a loading dialog.
 * doInBackground trims the fully transparent borders, builds a file name from the app name and the
 * current time in milliseconds, and passes the bitmap to CollageFilter.saveImage. onPostExecute
 * dismisses the dialog. On success it sets AppConfig.viewMode to 2, opens the creations screen and
 * asks the editor activity to show an ad. On failure it shows a toast. The saved flag is the only
 * result carried from the background step to the main thread.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.d.LoadingDialog;
import photo.collage.filter.CollageFilter;

public class SaveImageTask6 extends AsyncTask<Void, Void, Void>{
	 private int width;
	    private Bitmap bitmap;
	    private Context context;
	    private LoadingDialog dialog;
	    private boolean saved;
	    final CollageEditorActivity6 activity;

	    public SaveImageTask6(final CollageEditorActivity6 aActivity, Context context, Bitmap bitmap2) {
	    	this.activity = aActivity;
	    	this.context = context;
	        // Width and height are taken from the uncropped bitmap here, so a zero-sized input
	        // skips saving, and the save call gets the original dimensions even after the crop.
	        this.width = bitmap2.getWidth();
	        this.height = bitmap2.getHeight();
	        this.bitmap = bitmap2;
		}
	    
	    private int height;
	    
	    /**
	     * Returns the bounding box of pixels that are not fully transparent. Example: content at x
	     * 10..90 and y 20..80 gives a crop at (10, 20) sized 81 by 61.
	     */
	    private Bitmap cropTransparent(Bitmap sourceBitmap) {

	        // minX and minY start one past the last index, and maxX and maxY start at 0, so the
	        // first pixel that differs from Color.TRANSPARENT sets all four bounds.
	        int minX = sourceBitmap.getWidth();
	        int minY = sourceBitmap.getHeight();
	        int maxX = 0;
	        int maxY = 0;

	        // Every pixel is read with getPixel, so the scan costs width times height calls. For
	        // example, a 1000 by 1000 bitmap takes a million reads.
	        for (int x = 0; x < sourceBitmap.getWidth(); x++) {
	            for (int y = 0; y < sourceBitmap.getHeight(); y++) {
	                if (sourceBitmap.getPixel(x, y) != Color.TRANSPARENT) {
	                    if (minY > y) {
	                        minY = y;
	                    }

	                    if (maxY < y) {
	                        maxY = y;
	                    }

	                    if (minX > x) {
	                        minX = x;
	                    }

	                    if (maxX < x) {
	                        maxX = x;
	                    }
	                }
	            }
	        }

	        // Create new bitmap only if x,y,width and height has valid pixels
	        // in it.
	        // There are cases when original image contains only transparent
	        // pixels so,
	        // find new x,y,with and height does not yield in valid dimensions
	        if ((maxX - minX) >= 0 && (maxY - minY) >= 0) {
	            return Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX + 1,
	                    maxY - minY + 1);
	        } else
	            return sourceBitmap;
	    }
	 @Override
	    protected Void doInBackground(Void... params) {
	        // A zero width or height leaves saved false, which leads to the failure toast in
	        // onPostExecute.
	        if (this.width != 0 && this.height != 0) {


	            bitmap = cropTransparent(bitmap);
	            // The name is kept in the static AppSettings.fileName, where it stays after this
	            // task finishes.
	            AppSettings.fileName = context.getString(R.string.app_name) + "_"
	                    + Calendar.getInstance().getTimeInMillis();

	            saved = CollageFilter.saveImage(
	                    activity.getApplicationContext(), this.bitmap,
	                    this.width, this.height, AppSettings.fileName);
	        }

	        return null;
	    }

	    @Override
	    protected void onPostExecute(Void result) {
	        if (dialog != null) {
	            dialog.dismiss();
	        }

	        // saved is written only by doInBackground, and onPostExecute runs after it on the main
	        // thread, so the flag here reflects the save result.
	        if (saved) {
	           Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
	            AppConfig.viewMode = 2;
	            Intent i = new Intent(context, CreationsActivity.class);
	            context.startActivity(i);
	            activity.showAd();
	        } else {
	            Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
	        }
	        super.onPostExecute(result);
	    }

	    @Override
	    protected void onPreExecute() {
	    	    dialog = new LoadingDialog(context);
	    	    dialog.setMessage("Saving Photo...");
	    	    dialog.show();

	        super.onPreExecute();
	    }
}
