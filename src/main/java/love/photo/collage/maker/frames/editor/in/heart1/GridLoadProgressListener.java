/*
 * Turns image download byte counts into a 0 to 100 value on a grid row's progress bar.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

class GridLoadProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final CollageGridAdapter2 adapter;
    private final ProgressBar progressBar;

    GridLoadProgressListener(CollageGridAdapter2 adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current,
                                  int total) {
        // Multiplying by 100.0f first makes the division float, so 512 of 2048 bytes gives 25
        // instead of integer 0.
        progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
