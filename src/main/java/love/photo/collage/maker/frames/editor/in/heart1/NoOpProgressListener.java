package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Progress updates are discarded.
 */
class NoOpProgressListener implements com.a.a.b.f.b {
    NoOpProgressListener() {
    }

    @Override
    public void a(String str, View view, int current, int total) {
    }
}
