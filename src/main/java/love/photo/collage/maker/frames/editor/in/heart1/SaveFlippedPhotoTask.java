/*
 * Writes the flipped bitmap to a timestamped PNG in a temp folder on external storage, off the UI
 * thread, then starts FlipPhotoTask4 to load that file into the selected image. Activity fields
 * carry state between the steps: imagePath gets the file path, bitmapReady records whether the
 * write worked, and canvasState holds the progress dialog that this task or FlipPhotoTask4
 * dismisses.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveFlippedPhotoTask extends AsyncTask<String, Void, Bitmap> {
	final PhotoCollageActivity activity;

    private final Bitmap bitmap;


    SaveFlippedPhotoTask(PhotoCollageActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }


    protected Bitmap saveBitmapToFile(String... path) {
    	File dir = new File(Environment.getExternalStorageDirectory() + "/dcim/"+
				AppConfig.folderName + "/temp");
		
    	// The current time in milliseconds keeps file names apart between calls.
    	String fileName =  "temp_" + Calendar.getInstance().getTimeInMillis();
    	if (!dir.exists()) {
    		dir.mkdirs();
    	}
    	File filepath = new File(dir, fileName + "." + ".png");
    	FileOutputStream fos = null;
    	try {
			// imagePath is set before writing, so it names the file even if the write fails;
			// bitmapReady is what tells the two cases apart.
			activity.imagePath = filepath.getAbsolutePath();
    		fos = new FileOutputStream(filepath);
    		bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
    		fos.flush();
    		fos.close();
		    activity.bitmapReady = true;
    	} catch (Exception e) {
    		e.printStackTrace();
		    activity.bitmapReady = false;
    	} finally {
    		if (fos != null) {
    			try {
    				// Runs whether compress or flush threw or not, so the stream is closed on
    				// every path; a second close after the normal one is harmless.
    				fos.close();
    			} catch (Exception ignored) {
    			}
    		}
    	}
    	// The decoded source is released once the write is done, successful or not.
    	if (activity.currentBitmap != null) {
		    activity.currentBitmap.recycle();
		    activity.currentBitmap = null;
    	}
    	return null;
    }
    
    protected void onBitmapSaved(Bitmap result) {
    	try {
			// Only a successful write starts the reload task, which then dismisses canvasState
			// itself; otherwise the dialog is closed here.
			if (activity.bitmapReady && activity.imagePath != null) {
				new FlipPhotoTask4(activity, activity.imagePath)
						.execute(new String[]{activity.imagePath});
			} else {
				activity.canvasState.dismiss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    @Override
	protected Bitmap doInBackground(String... path) {
		return saveBitmapToFile(path);
	}
	
	@Override
	protected void onPostExecute(Bitmap result) {
		onBitmapSaved(result);
	}
	
	@Override
	protected void onPreExecute() {
		// The dialog lives on the activity rather than the task, so FlipPhotoTask4 can close it
		// later.
		activity.canvasState = new LoadingDialog(activity);
		activity.canvasState.setMessage("Fliping Photo...");
		activity.canvasState.show();
	}
	
}
