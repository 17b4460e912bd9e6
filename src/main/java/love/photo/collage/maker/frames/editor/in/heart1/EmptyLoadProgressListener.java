package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Ignores progress updates, so strip thumbnails show no progress bar.
 */
class EmptyLoadProgressListener implements com.a.a.b.f.b {
    EmptyLoadProgressListener() {
    }

    public void a(String paramString, View paramView, int paramInt1, int paramInt2) {
    }
}
