/*
 * Shows a LoadingDialog, runs replaceImageInPath for the stored path on the selected sticker's
 * region off the UI thread, then dismisses the dialog and redraws the canvas.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class ImageLoadTask extends AsyncTask<String, Integer, Bitmap>
{
private final String path;
/**
 * Created in onPreExecute and dismissed in finishLoad, both on the UI thread, around the
 * background step.
 */
LoadingDialog progressDialog;
final FrameEditorActivity activity;

ImageLoadTask(FrameEditorActivity activity, String _path)
{
	this.activity = activity;
	this.path = _path;
}

protected Bitmap runInBackground(String... paramVarArgs)
{
	activity.replaceImageInPath(path, activity.selectedSticker.getRegion(), activity.selectedSticker);
   return null;
}

protected void finishLoad(Bitmap paramBitmap)
{
   progressDialog.dismiss();
   activity.frameCanvas.invalidate();
   
}

@Override
protected void onPreExecute()
{
   progressDialog = new LoadingDialog(activity);
   progressDialog.show();
}

@Override
protected Bitmap doInBackground(String... paramVarArgs)
{
   return runInBackground(paramVarArgs);
}

@Override
protected void onPostExecute(Bitmap paramBitmap)
{
   finishLoad(paramBitmap);
}
}
