/*
 * Writes a bitmap as a PNG into a temp folder under external storage on a worker thread and
 * records the file in editor.currentPath. Before it starts, it puts a "Fliping Photo..."
 * LoadingDialog in editor.touchHelper. After a successful write it chains FlipPhotoTask5 on the
 * new path, and that task later dismisses the same dialog. After a failed write the dialog is
 * dismissed here. editor.baseBitmap is recycled in the background in both cases.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveBitmapTask4 extends AsyncTask
{
    final CollageEditorActivity11 editor;
    private final Bitmap bitmap;
    SaveBitmapTask4(CollageEditorActivity11 editor, Bitmap bitmap)
    {
        super();
        this.editor=editor;
        this.bitmap=bitmap;
    }

    protected Bitmap saveBitmap(String[] params)
    {
        File folder=new File(((Environment.getExternalStorageDirectory()+"/dcim") + "/" + AppConfig.folderName) + "/temp");
        // The millisecond timestamp gives different file names to calls made at least a
        // millisecond apart.
        String name=("temp_" + Calendar.getInstance().getTimeInMillis());
        if(!folder.exists())
        {
            folder.mkdirs();
        }
        File file=new File(folder,((name+".")+".png"));
        try
        {
            // currentPath is set only after the write succeeds.
            FileOutputStream stream=new FileOutputStream(file);
            try
            {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            }
            finally
            {
                stream.close();
            }
            editor.currentPath=file.getAbsolutePath();
            editor.hasChanged=true;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // A failed write leaves currentPath unchanged, so only hasChanged stops onSaved from
            // chaining on an old path.
            editor.hasChanged=false;
        }

        // baseBitmap is released whether or not the write worked, and it is set to null so later
        // null checks see it as gone.
        if(editor.baseBitmap!=null)
        {
            editor.baseBitmap.recycle();
            editor.baseBitmap=null;
        }
        return null;
    }

    protected void onSaved(Bitmap result)
    {
        try
        {
            if(editor.hasChanged && editor.currentPath!=null)
            {
                new FlipPhotoTask5(editor, editor.currentPath).execute(new String[]{editor.currentPath});
            }
            else if(editor.touchHelper!=null)
            {
                editor.touchHelper.dismiss();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return;
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        return this.saveBitmap((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        this.onSaved((Bitmap) result);
        return;
    }

    protected void onPreExecute()
    {
        editor.touchHelper=new LoadingDialog(editor);
        editor.touchHelper.setMessage("Fliping Photo...");
        editor.touchHelper.show();
        return;
    }
}
