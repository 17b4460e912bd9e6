/*
 * Runs the collage export as an AsyncTask. onPreExecute shows a saving dialog on the UI thread,
 * saveCreation trims empty borders and writes the image on a worker thread, and onSaveFinished
 * closes the dialog and reports the result. The saved flag is the only state passed from the
 * background step to the UI step. It stays false when either dimension is zero, so such a bitmap
 * counts as a failed save.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.CollageFilter;
import photo.collage.d.LoadingDialog;

/**
 * Crops the collage to its drawn area and saves it through CollageFilter.saveImage. On success it
 * opens CreationsActivity.
 */
public class SaveCollageTask2 extends AsyncTask
{
    final CollageEditorActivity11 editor;
    private Bitmap bitmap;
    private Context context;
    /**
     * width and height come from the uncropped bitmap in the constructor, and saveImage receives
     * these values even after cropping.
     */
    private int height;
    private LoadingDialog progressDialog;
    private boolean saved;
    private int width;
    public SaveCollageTask2(CollageEditorActivity11 editor, Context context, Bitmap bitmap)
    {
        super();
        this.editor=editor;
        this.context=context;
        this.width=bitmap.getWidth();
        this.height=bitmap.getHeight();
        this.bitmap=bitmap;
    }

    // Crops the bitmap to the bounding box of its non-zero pixels
    private Bitmap cropToContent(Bitmap source)
    {
        // The minimums start at the full size and the maximums at zero, so any non-zero pixel
        // pulls the bounds in.
        int minX=source.getWidth();
        int minY=source.getHeight();
        int maxX=0;
        int maxY=0;
        int x;
        for(x=0; x<source.getWidth(); ++x)
        {
            int y;
            for(y=0; y<source.getHeight(); ++y)
            {
                // A pixel counts as content when its ARGB int is not 0, so fully transparent black
                // is skipped but opaque black (0xFF000000) counts.
                if(source.getPixel(x, y)!=0)
                {
                    if(minY>y)
                    {
                        minY=y;
                    }
                    // value holds the larger of the old bound and the current coordinate, so maxY
                    // and maxX can only grow.
                    int value;
                    if(maxY<y)
                    {
                        value=y;
                    }
                    else
                    {
                        value=maxY;
                    }
                    maxY=value;
                    if(minX>x)
                    {
                        minX=x;
                    }
                    if(maxX<x)
                    {
                        value=x;
                    }
                    else
                    {
                        value=maxX;
                    }
                    maxX=value;
                }
            }
        }
        // The span is max minus min plus one. Content in columns 10..20 gives width 11.
        int cropWidth=maxX-minX+1;
        int cropHeight=maxY-minY+1;
        // A blank bitmap leaves maxX=0 below minX and gives a width of 0 or less, so the uncropped
        // source is returned.
        if((cropWidth<=0)||(cropHeight<=0))
        {
            return source;
        }
        // Content spanning x 10..20 and y 5..7 gives a new 11 by 3 bitmap cut from (10,5).
        return Bitmap.createBitmap(source,minX,minY,cropWidth,cropHeight);
    }

    protected Void saveCreation(Void[] params)
    {
        // A zero width or height skips cropping and saving and leaves saved false, so
        // onSaveFinished shows the failure toast.
        if(this.width!=0)
        {
            if(this.height!=0)
            {
                this.bitmap=this.cropToContent(this.bitmap);
                // The name is the app name plus a millisecond timestamp, and it is kept in the
                // shared AppSettings.fileName.
                AppSettings.fileName=(this.context.getString(R.string.app_name)+"_"+Calendar.getInstance().getTimeInMillis());
                this.saved=CollageFilter.saveImage(this.editor.getApplicationContext(),this.bitmap,this.width,this.height,AppSettings.fileName);
            }
        }
        return null;
    }

    protected void onSaveFinished(Void result)
    {
        if(this.progressDialog!=null)
        {
            this.progressDialog.dismiss();
        }
        if(this.saved)
        {
            Toast.makeText(this.context,"Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            AppConfig.viewMode=2;
            Intent intent=new Intent(this.context,CreationsActivity.class);
            this.context.startActivity(intent);
            editor.showInterstitial();
        }
        else
        {
            Toast.makeText(this.context,"Saving Failed", Toast.LENGTH_SHORT).show();
        }
        // Passes on to AsyncTask's own onPostExecute after the result has been reported.
        super.onPostExecute(result);
        return;
    }

    @Override
    protected Object doInBackground(Object[] params)
    {
        return this.saveCreation((Void[]) params);
    }

    protected void onPreExecute()
    {
        this.progressDialog=new LoadingDialog(this.context);
        this.progressDialog.setMessage("Saving Photo...");
        this.progressDialog.show();
        super.onPreExecute();
        return;
    }

    @Override
    protected void onPostExecute(Object result)
    {
        this.onSaveFinished((Void) result);
    }
}
