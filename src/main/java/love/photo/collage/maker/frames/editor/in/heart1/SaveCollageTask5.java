/*
 * Lets SaveToCreationsTask perform the save and overrides only showAd to call showInterstitial on
 * the CollageEditorActivity3; the context and bitmap are forwarded to the base constructor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves CollageEditorActivity3's picture into the creations folder.
 */
public class SaveCollageTask5 extends SaveToCreationsTask {
    final CollageEditorActivity3 editor;

    public SaveCollageTask5(CollageEditorActivity3 editor, Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.editor = editor;
    }

    @Override
    protected void showAd() {
        editor.showInterstitial();
    }
}
