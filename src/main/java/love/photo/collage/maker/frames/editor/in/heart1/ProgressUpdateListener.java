/*
 * Turns the loader's bytes-so-far and total counts into a 0 to 100 value on one cell's progress
 * bar.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

class ProgressUpdateListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final FrameGridAdapter adapter;
    private final ProgressBar progressBar;

    ProgressUpdateListener(FrameGridAdapter frameGridAdapter, ProgressBar progressBar) {
        this.adapter = frameGridAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String str, View view, int i, int i2) {
        // 512 of 2048 gives 25; with a total of 0 and nothing read, 0/0 is NaN and Math.round
        // gives 0.
        this.progressBar.setProgress(Math.round((((float) i) * 100.0f) / ((float) i2)));
    }
}
