package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Shows the cell's progress bar at 0 on the first callback. Hides it whether a bitmap or a failure
 * reason arrives.
 */
class GridImageLoadingListener2 extends com.a.a.b.f.c {
    private final ProgressBar progressBar;
    final FrameGridAdapter3 adapter;

    GridImageLoadingListener2(FrameGridAdapter3 adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    public void a(String paramString, View paramView) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    public void a(String paramString, View paramView, Bitmap paramBitmap) {
        this.progressBar.setVisibility(View.GONE);
    }

    public void a(String paramString, View paramView, com.a.a.b.a.b paramFailReason) {
        this.progressBar.setVisibility(View.GONE);
    }
}
