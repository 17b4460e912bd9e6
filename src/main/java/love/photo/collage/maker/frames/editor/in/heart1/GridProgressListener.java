/*
 * Turns loaded and total byte counts from the image loader into a 0–100 percentage on one grid
 * cell's progress bar.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ProgressBar;

class GridProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

    private final ProgressBar progressBar;

    GridProgressListener(CollageGridAdapter collageGridAdapter, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void onProgressUpdate(String str, View view, int i, int i2) {
        // Multiplying by 100.0F first keeps the math in float: 512 of 2048 gives 25.
        this.progressBar.setProgress(Math.round(100.0F * i / i2));
    }
}
