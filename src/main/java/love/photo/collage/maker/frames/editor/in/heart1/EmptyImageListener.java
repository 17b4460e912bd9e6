package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Every method body is empty, so no call does anything.
 */
class EmptyImageListener extends com.a.a.b.f.c {
    EmptyImageListener() {
    }

    public void a(String imageUri, View view) {
    }

    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    public void a(String imageUri, View view, com.a.a.b.a.b failReason) {
    }
}
