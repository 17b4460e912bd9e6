/*
 * Image-loading callback held by a RegionMenuFragment. On completion it only calls the
 * SimpleImageLoadingListener base method, so neither the fragment nor the view changes here.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class ImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final RegionMenuFragment owner;

    ImageLoadingListener(final RegionMenuFragment regionMenuFragment) {
        this.owner = regionMenuFragment;
    }
    
    @Override
    public void onLoadingComplete(final String s, final View view, final Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
