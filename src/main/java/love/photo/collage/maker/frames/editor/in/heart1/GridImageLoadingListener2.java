/*
 * Ties one grid cell's progress bar to an image load. The bar is reset and shown when loading
 * starts, and hidden when it completes or fails, while GridLoadProgressListener2 moves its value
 * in between.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class GridImageLoadingListener2 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    private final ProgressBar progressBar;
    final FrameGridAdapter3 adapter;

    GridImageLoadingListener2(FrameGridAdapter3 adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    public void onLoadingStarted(String paramString, View paramView) {
        // Starting from zero keeps the bar from showing an earlier value before the first progress
        // update.
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
        // Hidden on success so the loaded image is not covered.
        this.progressBar.setVisibility(View.GONE);
    }

    public void onLoadingFailed(String paramString, View paramView, com.nostra13.universalimageloader.core.assist.FailReason paramFailReason) {
        // Also hidden on failure, so a failed cell does not show a stalled bar.
        this.progressBar.setVisibility(View.GONE);
    }
}
