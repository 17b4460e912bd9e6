/*
 * Progress listener that ignores every update, for loader calls that need one but should not
 * react.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    EmptyProgressListener() {
    }

    @Override
    public void onProgressUpdate(String str, View view, int i, int i2) {
    }
}
