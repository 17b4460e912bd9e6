package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Progress updates are dropped. This is passed where no progress bar exists.
 */
class EmptyProgressListener implements com.a.a.b.f.b {
    EmptyProgressListener() {
    }

    @Override
    public void a(String str, View view, int i, int i2) {
    }
}
