package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Keeps one cell's progress bar in step with its load: reset and shown at the start, hidden on
 * either kind of finish.
 */
class GridImageLoadingListener extends com.a.a.b.f.c {

    private final ProgressBar progressBar;

    GridImageLoadingListener(CollageGridAdapter collageGridAdapter, ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void a(String str, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void a(String str, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }

    public void a(String str, View view, com.a.a.b.a.b failReason) {
        this.progressBar.setVisibility(View.GONE);
    }
}
