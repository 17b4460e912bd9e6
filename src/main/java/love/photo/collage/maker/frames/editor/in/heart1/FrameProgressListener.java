/*
 * Converts the image loader's byte progress into a 0–100 value on a cell's progress bar.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

class FrameProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    private final ProgressBar progressBar;
    final FrameAdapter adapter;

    FrameProgressListener(FrameAdapter frameadapter, ProgressBar progressBar) {
        this.adapter = frameadapter;
        this.progressBar = progressBar;
    }

    public void onProgressUpdate(String s, View view, int current, int total) {
        // Example: 250 of 1000 gives round(25.0) = 25. A total of 0 gives NaN or infinity, which
        // Math.round turns into 0 or Integer.MAX_VALUE.
        this.progressBar.setProgress(Math.round((((float) current) * 100.0f) / ((float) total)));
    }
}
