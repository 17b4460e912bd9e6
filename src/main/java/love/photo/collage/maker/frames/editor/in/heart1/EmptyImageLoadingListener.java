/*
 * Image-loading listener whose start, complete and fail callbacks do nothing; ThumbnailLoader
 * passes it so thumbnails load without any progress display.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class EmptyImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    public void onLoadingStarted(String string, View view) {
    }

    public void onLoadingComplete(String string, View view, Bitmap bitmap) {
    }

    public void onLoadingFailed(String string, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }
}
