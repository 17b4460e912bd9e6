/*
 * Empty loading callbacks for the editor's thumbnails. Start, completion and failure are all
 * ignored, so the placeholder and failure drawables from the display options are the only
 * feedback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class ThumbnailLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                               com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }
}
