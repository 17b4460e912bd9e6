/*
 * Image-loader listener whose start, complete and failure callbacks all have empty bodies. It
 * fills the listener slot of a display call without updating any progress UI.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

class EmptyImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    EmptyImageListener() {
    }

    public void onLoadingStarted(String imageUri, View view) {
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }
}
