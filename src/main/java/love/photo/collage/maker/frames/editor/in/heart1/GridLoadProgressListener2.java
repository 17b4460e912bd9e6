/*
 * Turns image download progress into a percentage on a grid cell's progress bar.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

class GridLoadProgressListener2 implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final FrameGridAdapter3 adapter;
    private final ProgressBar progressBar;

    GridLoadProgressListener2(FrameGridAdapter3 adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    public void onProgressUpdate(String paramString, View paramView, int paramInt1, int paramInt2) {
        // The first int is bytes loaded and the second the total; 300 of 1200 gives round(25.0) =
        // 25, and float math keeps partial ratios from truncating to 0.
        this.progressBar.setProgress(Math.round(100.0F * paramInt1 / paramInt2));
    }
}
