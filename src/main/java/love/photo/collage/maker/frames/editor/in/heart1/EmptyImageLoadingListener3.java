package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.view.View;

/**
 * No-op callbacks for thumbnails that need no progress or error display.
 */
class EmptyImageLoadingListener3 extends com.a.a.b.f.c {
    public void a(String paramString, View paramView) {
    }

    public void a(String paramString, View paramView, com.a.a.b.a.b paramFailReason) {
    }

    public void a(String paramString, View paramView, Bitmap paramBitmap) {
    }
}
