/*
 * Image loading listener whose start, completion and failure callbacks are all empty, so the image
 * loader's own placeholder and failure drawables are the only visible feedback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class SimpleImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view,
                               com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }
}
