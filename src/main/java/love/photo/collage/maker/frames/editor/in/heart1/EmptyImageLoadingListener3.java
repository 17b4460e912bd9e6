/*
 * Image-loading callback whose start, failure and completion hooks all do nothing, so the image
 * view shows only what the display options and the loaded bitmap give it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class EmptyImageLoadingListener3 extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    public void onLoadingStarted(String paramString, View paramView) {
    }

    public void onLoadingFailed(String paramString, View paramView, com.nostra13.universalimageloader.core.assist.FailReason paramFailReason) {
    }

    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
    }
}
