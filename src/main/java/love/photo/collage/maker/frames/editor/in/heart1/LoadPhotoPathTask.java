/*
 * Adds a photo to the frame on a worker thread through addImageInFrame. A "Loading Photo..."
 * dialog is shown before that step and dismissed after it, followed by a redraw of frameView.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoPathTask extends AsyncTask
{
    LoadingDialog loadingDialog;
    final CollageEditorActivity11 editor;
    LoadPhotoPathTask(CollageEditorActivity11 editor)
    {
        super();
        this.editor=editor;
    }

    protected Bitmap loadPhoto(String[] params)
    {
        // The path is taken from the first execute argument, so execute must be given at least one
        // string.
        editor.addImageInFrame(params[0]);
        return null;
    }

    protected void onLoaded(Bitmap result)
    {
        this.loadingDialog.dismiss();
        editor.frameView.invalidate();
        return;
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        return this.loadPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        this.onLoaded((Bitmap) result);
        return;
    }

    protected void onPreExecute()
    {
        this.loadingDialog=new LoadingDialog(editor);
        this.loadingDialog.setMessage("Loading Photo...");
        this.loadingDialog.show();
        return;
    }
}
