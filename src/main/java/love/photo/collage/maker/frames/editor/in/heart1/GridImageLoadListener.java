/*
 * Drives one grid row's progress bar around an image request. The bar is reset to zero and shown
 * when loading starts, then hidden once the image arrives or fails.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class GridImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final CollageGridAdapter2 adapter;
    private final ProgressBar progressBar;

    GridImageLoadListener(CollageGridAdapter2 adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Starts from zero before GridLoadProgressListener's percentages arrive.
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                               com.nostra13.universalimageloader.core.assist.FailReason failReason) {
        progressBar.setVisibility(View.GONE);
    }
}
