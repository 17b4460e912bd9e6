/*
 * Delegates saving to SaveToCreationsTask and overrides only showAd, which calls showInterstitial
 * on the PhotoTextEditorActivity; the context and bitmap are forwarded to the base constructor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves PhotoTextEditorActivity's picture into the creations folder.
 */
public class SaveImageTask2 extends SaveToCreationsTask {
    final PhotoTextEditorActivity editor;

    public SaveImageTask2(PhotoTextEditorActivity editor, Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.editor = editor;
    }

    @Override
    protected void showAd() {
        editor.showInterstitial();
    }
}
