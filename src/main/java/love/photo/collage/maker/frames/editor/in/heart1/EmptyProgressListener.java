/*
 * Progress listener that discards every update; ThumbnailLoader uses it for thumbnail loads.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    EmptyProgressListener() {
    }

    public void onProgressUpdate(String str, View view, int i, int i2) {
    }
}
