/*
 * Drives one thumbnail's progress bar from Universal Image Loader's loading callbacks. The bar is
 * reset and shown when a load starts, and hidden when the load completes or fails.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class ThumbLoadListener3 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final FrameGridAdapter4 adapter;
    /**
     * The constructor fixes the bar for the listener's whole life, so one listener instance serves
     * exactly one bar.
     */
    private final ProgressBar progressBar;

    ThumbLoadListener3(FrameGridAdapter4 gridAdapter, ProgressBar progressBar) {
        super();
        adapter = gridAdapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String str, View view) {
        // Progress is set to zero before the bar is shown.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        // The bar is hidden whether loading succeeded or failed.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String str, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }
}
