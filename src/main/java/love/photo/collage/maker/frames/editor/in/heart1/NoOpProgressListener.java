/*
 * Progress listener for image loads that ignores every update; ThumbnailBuilder passes it to each
 * thumbnail load.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class NoOpProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    NoOpProgressListener() {
    }

    @Override
    public void onProgressUpdate(String str, View view, int current, int total) {
    }
}
