package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Empty callbacks: tray thumbnails get no start, completion or failure handling.
 */
class SimpleImageListener extends com.a.a.b.f.c {
    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap bitmap) {
    }

    @Override
    public void a(String imageUri, View view,
                               com.a.a.b.a.b failReason) {
    }
}
