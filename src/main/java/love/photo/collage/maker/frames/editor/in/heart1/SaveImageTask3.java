/*
 * Lets SaveToCreationsTask perform the save and overrides only showAd to call showInterstitial on
 * the PhotoEditorActivity2; the constructor passes context and bitmap to the base class.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves PhotoEditorActivity2's picture into the creations folder.
 */
public class SaveImageTask3 extends SaveToCreationsTask {
    final PhotoEditorActivity2 editor;

    public SaveImageTask3(PhotoEditorActivity2 editor, Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.editor = editor;
    }

    @Override
    protected void showAd() {
        editor.showInterstitial();
    }
}
