/*
 * Writes a bitmap as PNG to a temp folder on external storage, on a worker thread, and records the
 * file in the activity's selectedPath and modified fields. On success it starts FlipPhotoTask to
 * load that file into the selected sticker. It opens the activity's shared loadingDialog, which
 * FlipPhotoTask closes after a successful save and openSaved closes otherwise. It also recycles
 * the activity's baseBitmap, decoded by CreatePhotoClickListener.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveBitmapTask extends AsyncTask {
    final CollageMakerActivity2 owner;
    private final Bitmap image;

    SaveBitmapTask(CollageMakerActivity2 collageMakerActivity2, Bitmap bitmap) {
        this.owner = collageMakerActivity2;
        this.image = bitmap;
    }

    protected Bitmap saveToDcim(String... params) {
        // The folder is the external storage root plus /dcim/, AppConfig.folderName and /temp;
        // mkdirs creates any missing parent folders as well.
        File mDirectory = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory())).append("/dcim/").append(AppConfig.folderName).append("/temp").toString());
        // The prefix uses the current time in milliseconds, so saves made at different moments get
        // different names.
        String prefix = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!mDirectory.exists()) {
            mDirectory.mkdirs();
        }
        File imageFile = new File(mDirectory, new StringBuilder(String.valueOf(prefix)).append(".").append(".png").toString());
        try {
            // selectedPath is set before the write, so it holds the file path even if writing fails.
            this.owner.selectedPath = imageFile.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(imageFile);
            try {
                // PNG is lossless, so the quality value of 100 has no effect.
                this.image.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            // modified becomes true only after the stream is flushed and closed without an
            // exception; openSaved reads it to decide whether to continue.
            this.owner.modified = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.owner.modified = false;
        }
        // baseBitmap is recycled after the write whether or not it succeeded.
        if (this.owner.baseBitmap != null) {
            this.owner.baseBitmap.recycle();
            this.owner.baseBitmap = null;
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        this.owner.loadingDialog = new LoadingDialog(this.owner);
        this.owner.loadingDialog.setMessage("Fliping Photo...");
        this.owner.loadingDialog.show();
    }

    @Override
    protected Object doInBackground(Object... params) {
        return saveToDcim((String[]) params);
    }

    @Override
    protected void onPostExecute(Object object) {
        openSaved((Bitmap) object);
    }

    protected void openSaved(Bitmap bitmap) {
        try {
            // The flip starts only if both checks pass; otherwise the dialog is closed here,
            // because no FlipPhotoTask will run to close it.
            if (this.owner.modified && this.owner.selectedPath != null) {
                new FlipPhotoTask(this.owner, this.owner.selectedPath).execute(new String[]{this.owner.selectedPath});
            } else {
                this.owner.loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
