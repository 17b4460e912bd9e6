package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

/**
 * Writes the flipped photo to a temporary PNG on external storage, then starts FlipPhotoTask11 on
 * that file.
 */
class SaveTempBitmapTask4 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity7 owner;
    private final Bitmap bitmap;

    SaveTempBitmapTask4(CollageEditorActivity7 owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    /**
     * The dialog is stored on the editor so FlipPhotoTask11 can close it when it finishes.
     */
    @Override
    protected void onPreExecute() {
        this.owner.progressDialog = new LoadingDialog(this.owner);
        this.owner.progressDialog.setMessage("Fliping Photo...");
        this.owner.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The folder is created on first use if it does not exist yet.
        File myDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + AppConfig.folderName + "/temp");
        // The millisecond timestamp keeps file names apart across flips.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(myDir, name + "." + ".png");
        try {
            // selectedPath is set before writing, so it holds this path even when the write fails.
            this.owner.selectedPath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            this.owner.bitmapChanged = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.bitmapChanged = false;
        }
        // The decoded photo is recycled and cleared whether or not the save succeeded.
        if (this.owner.frameBitmap != null) {
            this.owner.frameBitmap.recycle();
            this.owner.frameBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        try {
            // The loading dialog opened in onPreExecute is dismissed by FlipPhotoTask11, not here.
            if (this.owner.bitmapChanged && this.owner.selectedPath != null) {
                new FlipPhotoTask11(this.owner, this.owner.selectedPath).execute(new String[]{this.owner.selectedPath});
            } else {
                this.owner.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
