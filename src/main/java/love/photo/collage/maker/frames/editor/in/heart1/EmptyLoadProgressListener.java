/*
 * Download progress callback that ignores every update, used where a thumbnail has no progress bar
 * to drive.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyLoadProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    EmptyLoadProgressListener() {
    }

    public void onProgressUpdate(String paramString, View paramView, int paramInt1, int paramInt2) {
    }
}
