package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ThumbnailProgressListener implements com.a.a.b.f.b {
    /**
     * Progress updates for these thumbnails are ignored.
     */
    @Override
    public void a(String imageUri, View view, int current,
                                  int total) {
    }
}
