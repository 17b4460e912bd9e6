/*
 * Ignores download progress for the editor's thumbnails, since onProgressUpdate has an empty body.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ThumbnailProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    @Override
    public void onProgressUpdate(String imageUri, View view, int current,
                                  int total) {
    }
}
