/*
 * Image-loading listener whose start, complete and failure callbacks all do nothing, for loader
 * calls that need a listener but should react to none of its events.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class EmptyLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    EmptyLoadingListener() {
    }

    @Override
    public void onLoadingStarted(String str, View view) {
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String str, View view, com.nostra13.universalimageloader.core.assist.FailReason reason) {
    }
}
