/*
 * Final step after SaveBitmapTask4. On a worker thread it replaces the selected sticker's image
 * with the file at path. On the UI thread it then dismisses the loading dialog held in
 * editor.touchHelper, shows a toast and redraws frameView.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask5 extends AsyncTask
{
    final CollageEditorActivity11 editor;
    private final String path;
    FlipPhotoTask5(CollageEditorActivity11 editor, String path)
    {
        super();
        this.editor=editor;
        this.path=path;
    }

    protected Bitmap flipPhoto(String[] params)
    {
        // The string params are ignored because the path comes from the constructor, and the
        // result is always null.
        editor.replaceImageInPath(this.path,editor.selectedSticker.getRegion(),editor.selectedSticker);
        return null;
    }

    protected void onFlipped(Bitmap result)
    {
        editor.touchHelper.dismiss();
        Toast.makeText(editor,"Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        editor.frameView.invalidate();
        return;
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        return this.flipPhoto((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        this.onFlipped((Bitmap) result);
        return;
    }

    protected void onPreExecute()
    {
        return;
    }
}
