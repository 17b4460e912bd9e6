package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Progress updates are ignored for tray thumbnails.
 */
class SimpleProgressListener implements com.a.a.b.f.b {
    @Override
    public void a(String imageUri, View view, int current, int total) {
    }
}
