package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import photo.collage.d.LoadingDialog;

/**
 * Writes the flipped photo to a temporary PNG, then puts that file into the selected photo's
 * cell and redraws the collage.
 */
class FlipPhotoTask13 extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 activity;
    private final Bitmap bitmap;
    LoadingDialog progress;

    FlipPhotoTask13(CollageEditorActivity3 activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    protected void onPreExecute() {
        this.progress = new LoadingDialog(this.activity);
        this.progress.setMessage("Fliping Photo...");
        this.progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // The folder is created on first use if it does not exist yet.
        File myDir = new File(AppState.tempDirPath);
        // The millisecond timestamp keeps file names apart across flips.
        String name = "temp_" + Calendar.getInstance().getTimeInMillis();
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(myDir, name + "." + ".png");
        try {
            // imagePath is set before writing, so it holds this path even when the write fails.
            this.activity.imagePath = file.getAbsolutePath();
            FileOutputStream out = new FileOutputStream(file);
            try {
                this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            this.activity.canSave = true;
        } catch (Exception e) {
            e.printStackTrace();
            this.activity.canSave = false;
        }
        // The decoded photo is recycled and cleared whether or not the save succeeded.
        if (this.activity.selectedBitmap != null) {
            this.activity.selectedBitmap.recycle();
            this.activity.selectedBitmap = null;
        }
        // activity.selectedPhoto must be non-null here; the flipped file keeps its cell.
        if (this.activity.canSave && this.activity.imagePath != null) {
            this.activity.replaceImageInPath(this.activity.imagePath, this.activity.selectedPhoto.getRegion(), this.activity.selectedPhoto);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        this.progress.dismiss();
        if (this.activity.canSave) {
            Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        }
        this.activity.frameView.invalidate();
    }
}
