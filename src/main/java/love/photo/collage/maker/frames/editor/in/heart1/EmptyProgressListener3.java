package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * The only method is empty, so a call does nothing.
 */
class EmptyProgressListener3 implements com.a.a.b.f.b {
    EmptyProgressListener3() {
    }

    public void a(String imageUri, View view, int current, int total) {
    }
}
