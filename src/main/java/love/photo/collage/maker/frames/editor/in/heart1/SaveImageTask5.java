/*
 * Relies on SaveToCreationsTask for saving and supplies only the showAd hook, which calls
 * showInterstitial on the CollageEditorActivity12; context and bitmap go unchanged to the base
 * constructor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves CollageEditorActivity12's picture into the creations folder.
 */
public class SaveImageTask5 extends SaveToCreationsTask {
    final CollageEditorActivity12 editor;

    public SaveImageTask5(CollageEditorActivity12 editor, Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.editor = editor;
    }

    @Override
    protected void showAd() {
        editor.showInterstitial();
    }
}
