package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Progress updates are ignored because strip thumbnails have no progress bar.
 */
class EmptyProgressListener implements com.a.a.b.f.b {
    EmptyProgressListener() {
    }

    public void a(String str, View view, int i, int i2) {
    }
}
