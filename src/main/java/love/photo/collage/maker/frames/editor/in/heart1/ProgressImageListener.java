package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

class ProgressImageListener extends com.a.a.b.f.c {
    final FrameGridAdapter adapter;
    private final ProgressBar progressBar;

    ProgressImageListener(FrameGridAdapter frameGridAdapter, ProgressBar progressBar) {
        this.adapter = frameGridAdapter;
        this.progressBar = progressBar;
    }

    /**
     * The other two overloads both hide the bar. It stays visible only until one of them runs.
     */
    @Override
    public void a(String str, View view) {
        this.progressBar.setProgress(0);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void a(String str, View view, com.a.a.b.a.b reason) {
        this.progressBar.setVisibility(View.GONE);
    }
}
