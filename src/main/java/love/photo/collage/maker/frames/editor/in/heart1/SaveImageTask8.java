/*
 * Reuses SaveToCreationsTask for the save and fills in only its showAd hook, which calls
 * showInterstitial on the StickerEditorActivity; the context and bitmap go to the base
 * constructor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves StickerEditorActivity's picture into the creations folder.
 */
public class SaveImageTask8 extends SaveToCreationsTask {
    final StickerEditorActivity editor;

    public SaveImageTask8(StickerEditorActivity editor, Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.editor = editor;
    }

    @Override
    protected void showAd() {
        editor.showInterstitial();
    }
}
