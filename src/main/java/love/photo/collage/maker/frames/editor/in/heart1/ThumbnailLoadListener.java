package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Every callback is empty; these thumbnails show no load state.
 */
class ThumbnailLoadListener extends com.a.a.b.f.c {
    @Override
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void a(String imageUri, View view,
                               com.a.a.b.a.b failReason) {
    }
}
