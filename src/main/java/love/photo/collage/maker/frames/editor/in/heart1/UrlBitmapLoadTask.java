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
class UrlBitmapLoadTask extends AsyncTask<String, Void, Bitmap> {
    final CollageEditorActivity7 editor;

    UrlBitmapLoadTask(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    protected Bitmap doInBackground(String... url) {
        Bitmap frame = null;
        try {
            // Any network or decode failure is only logged and yields null.
            try (InputStream in = new URL(url[0]).openStream()) {
                frame = BitmapFactory.decodeStream(in);
            }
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
        this.editor.pd = new ProgressDialog(this.editor, 2);
        this.editor.pd.setTitle("Please Wait");
        this.editor.pd.setMessage("Loading...");
        this.editor.pd.setIndeterminate(false);
        this.editor.pd.setCancelable(false);
        this.editor.pd.show();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The dialog closes first; with collageId 0 the downloaded frame is dropped.
        this.editor.pd.dismiss();
        if (this.editor.collageId != 0 && bitmap != null) {
            this.editor.frameImage = bitmap;
            this.editor.collageView.setFrameBitmap(this.editor.frameImage, this.editor.collageId);
            // The current texture source is masked to the new frame with the blur level of the slider.
            if (this.editor.blurLevel == 0) {
                this.editor.cachedBitmap = AppState.currentBitmap;
            } else {
                this.editor.cachedBitmap = this.editor.applyEffect(AppState.currentBitmap, this.editor.blurLevel);
            }
            this.editor.collageView.setTexture(this.editor.blurShadow(this.editor.maskByBitmap(this.editor.makeSquare(this.editor.cachedBitmap))));
            // The photos are laid into the cells of the new frame after the frame and texture are set.
            this.editor.rebuildLayout(this.editor.collageId);
            this.editor.collageView.invalidate();
        }
    }
}
