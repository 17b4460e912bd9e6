/*
 * Lets SaveToCreationsTask do the saving and overrides only showAd, which calls showInterstitial
 * on the FrameEditorActivity; the constructor passes context and bitmap to the base class.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves FrameEditorActivity's picture into the creations folder.
 */
public class SaveCollageTask3 extends SaveToCreationsTask {
    final FrameEditorActivity editor;

    public SaveCollageTask3(FrameEditorActivity editor, Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.editor = editor;
    }

    @Override
    protected void showAd() {
        editor.showInterstitial();
    }
}
