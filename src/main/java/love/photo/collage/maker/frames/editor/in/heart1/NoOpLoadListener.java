package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Every callback is empty; thumbnails here show no progress.
 */
class NoOpLoadListener extends com.a.a.b.f.c {
    NoOpLoadListener() {
    }

    @Override
    public void a(String str, View view) {
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
    }

    @Override
    public void a(String str, View view, com.a.a.b.a.b failReason) {
    }
}
