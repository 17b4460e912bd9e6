/*
 * Off the UI thread, runs replaceImageInPath for the stored path on the selected sticker's region,
 * then dismisses bitmapHolder, shows a toast and redraws the canvas. SaveFlippedBitmapTask starts
 * it after creating bitmapHolder, so that dialog must already exist.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipResultTask extends AsyncTask<String, Integer, Bitmap>
{
	private final String path;
	final FrameEditorActivity activity;
	
	FlipResultTask(FrameEditorActivity activity, String _path)
	{
		this.activity = activity;
		this.path = _path;
	}

   protected Bitmap flipInBackground(String... paramVarArgs)
   {
	   activity.replaceImageInPath(path, activity.selectedSticker.getRegion(), activity.selectedSticker);
      // The result is always null, and onPostExecute does not use it.
      return null;
   }

   protected void showFlipResult(Bitmap paramBitmap)
   {
	  activity.bitmapHolder.dismiss();
      // A duration of 0 equals Toast.LENGTH_SHORT.
      Toast.makeText(activity, "Flip Photo Successfully !!", 0)
            .show();
      activity.frameCanvas.invalidate();
   }

@Override
protected void onPreExecute()
{
}

   @Override
 protected Bitmap doInBackground(String... paramVarArgs)
 {
    return flipInBackground(paramVarArgs);
 }

 @Override
 protected void onPostExecute(Bitmap paramBitmap)
 {
    showFlipResult(paramBitmap);
 }
}
