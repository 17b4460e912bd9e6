/*
 * Loading listener for a grid cell's progress bar. The bar is reset to zero and shown when a
 * thumbnail starts loading, and hidden once it completes or fails.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class FrameImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    private final ProgressBar progressBar;
    final FrameAdapter adapter;

    FrameImageListener(FrameAdapter frameadapter, ProgressBar progressBar) {
        this.adapter = frameadapter;
        this.progressBar = progressBar;
    }

    public void onLoadingStarted(String s, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Hiding on failure as well keeps the bar off a cell whose image never arrives.
     */
    public void onLoadingFailed(String s, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        this.progressBar.setVisibility(View.GONE);
    }
}
