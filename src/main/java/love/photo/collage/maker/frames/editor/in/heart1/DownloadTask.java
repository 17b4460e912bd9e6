package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the frame chosen in the strip (setMode) and lays the collage out on it again.
 */
class DownloadTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity3 activity;

    DownloadTask(CollageEditorActivity3 activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(String... url) {
        Bitmap frame = null;
        // Any network or decode failure is only logged and yields null.
        try (InputStream in = new URL(url[0]).openStream()) {
            frame = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frame;
    }

    /**
     * The dialog cannot be cancelled, so the user waits until the download finishes.
     */
    @SuppressLint({"InlinedApi"})
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.prog = new ProgressDialog(this.activity, 2);
        this.activity.prog.setTitle("Please Wait");
        this.activity.prog.setMessage("Loading...");
        this.activity.prog.setIndeterminate(false);
        this.activity.prog.setCancelable(false);
        this.activity.prog.show();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The dialog closes first; with collageId 0 the downloaded frame is dropped.
        this.activity.prog.dismiss();
        if (this.activity.collageId != 0 && bitmap != null) {
            this.activity.frameBackground = bitmap;
            this.activity.frameView.setFrameBitmap(this.activity.frameBackground, this.activity.collageId);
            // The current texture source is masked to the new frame with the strength of the slider.
            if (this.activity.selectedStyle == 0) {
                this.activity.scratchBitmap = AppState.currentBitmap;
            } else {
                this.activity.scratchBitmap = this.activity.applyBlurEffect(AppState.currentBitmap, this.activity.selectedStyle);
            }
            this.activity.frameView.setTexture(this.activity.applyShadow(this.activity.maskBitmapToFrame(this.activity.cropSquare(this.activity.scratchBitmap))));
            // The photos are laid into the cells of the new frame after the frame and texture are set.
            this.activity.applyCollageLayout(this.activity.collageId);
            this.activity.frameView.invalidate();
        }
    }
}
