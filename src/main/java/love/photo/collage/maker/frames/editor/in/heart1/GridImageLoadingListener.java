/*
 * Shows one grid cell's progress bar, reset to zero, when that cell's image starts loading. It
 * hides the bar when loading completes or fails, and GridProgressListener moves the bar in
 * between.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class GridImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

    private final ProgressBar progressBar;

    /**
     * Only the bar is kept. CollageGridAdapter builds a new listener for each cell, so each bar
     * follows its own image.
     */
    GridImageLoadingListener(CollageGridAdapter collageGridAdapter, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void onLoadingStarted(String str, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }

    public void onLoadingFailed(String str, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        this.progressBar.setVisibility(View.GONE);
    }
}
