package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows a thumbnail download's progress as a 0 to 100 percentage on one ProgressBar.
 */
class ThumbProgressListener3 implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final FrameGridAdapter4 adapter;
    private final ProgressBar progressBar;

    ThumbProgressListener3(FrameGridAdapter4 gridAdapter, ProgressBar progressBar) {
        adapter = gridAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String str, View view, int current, int total) {
        // For example 512 of 2048 gives round(25.0) = 25; 0 of 0 gives NaN, which Math.round turns
        // into 0.
        progressBar.setProgress(Math.round(100.0F * current / total));
    }
}
