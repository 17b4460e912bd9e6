/*
 * Binds one grid cell's ProgressBar to the thumbnail load for that cell; the adapter creates one
 * per cell, alongside a ProgressUpdateListener for the same bar.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class ProgressImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final FrameGridAdapter adapter;
    private final ProgressBar progressBar;

    ProgressImageListener(FrameGridAdapter frameGridAdapter, ProgressBar progressBar) {
        this.adapter = frameGridAdapter;
        this.progressBar = progressBar;
    }

    /**
     * onLoadingComplete and onLoadingFailed both hide the bar. It stays visible only until one of them runs.
     */
    @Override
    public void onLoadingStarted(String str, View view) {
        // Reset to zero first, so the bar starts empty before ProgressUpdateListener reports
        // percentages for this load.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String str, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
        // A failed load also hides the bar, so the cell then shows neither an image nor a spinner.
        this.progressBar.setVisibility(View.GONE);
    }
}
