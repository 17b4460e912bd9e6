/*
 * Follows the same flow as LoadImageTask2 but shows a "Loading Photo..." message. The selected
 * sticker's image is replaced from path in the background, then the dialog is closed and frameView
 * is redrawn.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadPhotoTask4 extends AsyncTask
{
    LoadingDialog loadingDialog;
    final CollageEditorActivity11 editor;
    private final String path;
    LoadPhotoTask4(CollageEditorActivity11 editor, String path)
    {
        super();
        this.editor=editor;
        this.path=path;
    }

    /**
     * selectedSticker is read on the worker thread, so it must be set before execute and must stay
     * set while the task runs.
     */
    protected Bitmap loadImage(String[] params)
    {
        editor.replaceImageInPath(this.path,editor.selectedSticker.getRegion(),editor.selectedSticker);
        return null;
    }

    /**
     * Runs on the UI thread after loadImage returns.
     */
    protected void onLoaded(Bitmap result)
    {
        this.loadingDialog.dismiss();
        editor.frameView.invalidate();
        return;
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        return this.loadImage((String[]) params);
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
