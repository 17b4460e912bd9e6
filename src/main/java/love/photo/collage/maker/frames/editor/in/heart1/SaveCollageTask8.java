/*
 * Delegates saving to SaveToCreationsTask and overrides only showAd, which calls showInterstitial
 * on the CollageEditorActivity7; the constructor forwards the context and bitmap to the base
 * class.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves CollageEditorActivity7's picture into the creations folder.
 */
public class SaveCollageTask8 extends SaveToCreationsTask {
    final CollageEditorActivity7 editor;

    public SaveCollageTask8(CollageEditorActivity7 editor, Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.editor = editor;
    }

    @Override
    protected void showAd() {
        editor.showInterstitial();
    }
}
