/*
 * Writes the given bitmap to a timestamped PNG in a temp folder off the UI thread, then hands that
 * file to FlipPhotoTask10. onPreExecute creates owner.loadingDialog, and it stays open across both
 * tasks: FlipPhotoTask10 dismisses it on success and notifySaved on failure. The result passes
 * between threads through owner: imagePath and photoChanged are set in the background and read in
 * onPostExecute.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

class SaveBitmapTask7 extends AsyncTask<String, Integer, Bitmap> {

    final PhotoEditorActivity owner;
    private final Bitmap bitmap;

    SaveBitmapTask7(final PhotoEditorActivity main, final Bitmap bitmap) {
        super();
        owner = main;
        this.bitmap = bitmap;
    }

    protected Bitmap saveBitmap(final String... params) {
        final File sdCard = Environment.getExternalStorageDirectory();
        final File dir = new File(sdCard + "/dcim/" + AppConfig.folderName + "/temp");
        final String fileSaveName = "temp_" + Calendar.getInstance().getTimeInMillis();
        // mkdirs also creates missing parents; its result is not checked, so a failure shows up as
        // an exception from the stream.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, fileSaveName + "." + ".png");
        try {
            // imagePath is set before writing, so it names the file even when the write fails.
            owner.imagePath = file.getAbsolutePath();
            final FileOutputStream stream = new FileOutputStream(file);
            try {
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                stream.flush();
            } finally {
                // close runs even when compress or flush throws.
                stream.close();
            }
            owner.photoChanged = true;
        } catch (final Exception ex) {
            ex.printStackTrace();
            owner.photoChanged = false;
        }
        // overlayBitmap is freed whether or not the write worked.
        if (owner.overlayBitmap != null) {
            owner.overlayBitmap.recycle();
            owner.overlayBitmap = null;
        }
        return null;
    }

    protected void notifySaved(final Bitmap bitmap) {
        try {
            // FlipPhotoTask10 starts only for a written file; after a failed write the dialog closes here.
            if (owner.photoChanged && owner.imagePath != null) {
                new FlipPhotoTask10(owner, owner.imagePath).execute(owner.imagePath);
            } else {
                owner.loadingDialog.dismiss();
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected Bitmap doInBackground(final String... params) {
        return saveBitmap(params);
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        notifySaved(bitmap);
    }

    @Override
    protected void onPreExecute() {
        // The dialog lives on owner rather than in this task so that FlipPhotoTask10 can dismiss
        // it.
        owner.loadingDialog = new LoadingDialog(owner);
        owner.loadingDialog.setMessage("Fliping Photo...");
        owner.loadingDialog.show();
    }
}
