package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * These are no-op callbacks for loads that show no progress or result.
 */
class EmptyLoadingListener extends com.a.a.b.f.c {
    EmptyLoadingListener() {
    }

    @Override
    public void a(String str, View view) {
    }

    @Override
    public void a(String str, View view, Bitmap bitmap) {
    }

    @Override
    public void a(String str, View view, com.a.a.b.a.b reason) {
    }
}
