/*
 * Progress listener for the image loader that ignores every progress update it receives.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class SimpleProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
