package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Passes every call straight to the superclass and adds no behaviour of its own.
 */
class ImageLoadListener extends com.a.a.b.f.c {
    final ImageGridAdapter owner;

    ImageLoadListener(ImageGridAdapter imageGridAdapter) {
        this.owner = imageGridAdapter;
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        super.a(imageUri, view, loadedImage);
    }
}
