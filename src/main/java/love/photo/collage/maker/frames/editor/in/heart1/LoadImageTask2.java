/*
 * Replaces the selected sticker's image with the file at path on a worker thread. A LoadingDialog
 * is shown from onPreExecute until onPostExecute, which dismisses it and redraws frameView.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import photo.collage.d.LoadingDialog;

class LoadImageTask2 extends AsyncTask
{
    /**
     * Created in onPreExecute; onLoaded depends on that having run first, which AsyncTask ensures
     * when the task is started through execute.
     */
    LoadingDialog loadingDialog;
    final CollageEditorActivity11 editor;
    private final String path;
    LoadImageTask2(CollageEditorActivity11 editor, String path)
    {
        super();
        this.editor=editor;
        this.path=path;
    }

    protected Bitmap loadImage(String[] params)
    {
        // The path comes from the constructor, not from the execute arguments.
        editor.replaceImageInPath(this.path,editor.selectedSticker.getRegion(),editor.selectedSticker);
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
        this.loadingDialog.show();
        return;
    }
}
