/*
 * Writes the given bitmap as a PNG into a temp folder under external storage off the UI thread
 * while bitmapHolder is shown. The background step records the path in lastPath and the outcome in
 * hasChanged, then recycles overlayBitmap. Back on the UI thread, a successful write starts
 * FlipResultTask with that path, and that task dismisses the same dialog; otherwise the dialog is
 * dismissed here.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveFlippedBitmapTask extends AsyncTask<String, Integer, Bitmap>
{
	private final Bitmap bitmap;
	final FrameEditorActivity activity;
	
	SaveFlippedBitmapTask(FrameEditorActivity activity, Bitmap _bitmap)
	{
		this.activity = activity;
		this.bitmap = _bitmap;
	}
   protected Bitmap saveBitmapToFile(String... paramVarArgs)
   {
      Calendar mCalendar = Calendar.getInstance();
      File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/"
                + AppConfig.folderName + "/temp");
      // The current time in milliseconds gives saves made in different milliseconds distinct
      // names.
      String fileName = "temp_" + mCalendar.getTimeInMillis();
      // If the folder cannot be created, opening the stream throws inside the try block, which
      // sets hasChanged to false.
      if (!folder.exists()) {
         folder.mkdirs();
      }
      File mFile = new File(folder, fileName + "." + ".png");
      FileOutputStream mFileOutputStream2 = null;
      try
      {
    	  // lastPath is set before the write, so it is non-null even when the write throws;
    	  // openSavedImage checks hasChanged before it starts FlipResultTask.
    	  activity.lastPath = mFile.getAbsolutePath();
         mFileOutputStream2 = new FileOutputStream(mFile);
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, mFileOutputStream2);
         mFileOutputStream2.flush();
         mFileOutputStream2.close();
         activity.hasChanged = true;
      }
      catch (Exception e)
      {
         e.printStackTrace();
         activity.hasChanged = false;
      }
      finally
      {
         // On success the stream has already been closed; closing a FileOutputStream again has no
         // effect.
         if (mFileOutputStream2 != null)
         {
            try { mFileOutputStream2.close(); } catch (Exception e) { e.printStackTrace(); }
         }
      }
      // overlayBitmap is recycled whether or not the write succeeded, and set to null so later
      // code can tell it is gone.
      if (activity.overlayBitmap != null)
      {
    	  activity.overlayBitmap.recycle();
    	  activity.overlayBitmap = null;
      }
      return null;
   }

   protected void openSavedImage(Bitmap paramBitmap)
   {
      try
      {
         if (activity.hasChanged && activity.lastPath != null)
         {
        	 new FlipResultTask(activity, activity.lastPath).execute(new String[] { activity.lastPath });
         }
         else
             activity.bitmapHolder.dismiss();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   @Override
   protected void onPreExecute()
   {
	   // bitmapHolder is shared with FlipResultTask, which dismisses it once the flip finishes.
	   activity.bitmapHolder = new LoadingDialog(activity);
	   activity.bitmapHolder.setMessage("Fliping Photo...");
	   activity.bitmapHolder.show();
   }

   @Override
 protected Bitmap doInBackground(String... paramVarArgs)
 {
    return saveBitmapToFile(paramVarArgs);
 }

 @Override
 protected void onPostExecute(Bitmap paramBitmap)
 {
    openSavedImage(paramBitmap);
 }
}
