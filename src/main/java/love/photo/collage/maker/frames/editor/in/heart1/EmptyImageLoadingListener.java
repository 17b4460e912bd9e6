package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * All three callbacks do nothing, for thumbnails that show no loading state.
 */
class EmptyImageLoadingListener extends com.a.a.b.f.c {
    public void a(String string, View view) {
    }

    public void a(String string, View view, Bitmap bitmap) {
    }

    public void a(String string, View view, com.a.a.b.a.b failReason) {
    }
}
