package photo.collage.model;

import android.graphics.Bitmap;

/**
 * The photo a filter is applied to; the filters read its pixels and leave it unchanged.
 */
public class PhotoSource {
    public final Bitmap bitmap;

    public PhotoSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
