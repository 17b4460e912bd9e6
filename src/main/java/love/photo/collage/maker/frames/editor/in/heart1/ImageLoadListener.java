/*
 * Image-loading callback for the grid adapter. It keeps an adapter reference and, when loading
 * completes, only runs the default SimpleImageLoadingListener behavior, adding nothing of its own.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final ImageGridAdapter owner;

    ImageLoadListener(ImageGridAdapter imageGridAdapter) {
        this.owner = imageGridAdapter;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        super.onLoadingComplete(imageUri, view, loadedImage);
    }
}
