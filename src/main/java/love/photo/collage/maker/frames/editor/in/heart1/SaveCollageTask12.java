/*
 * Relies on SaveToCreationsTask for saving and supplies only the showAd hook, which calls the
 * editor's own showAd; the context and bitmap are handed unchanged to the base constructor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves CollageEditorActivity10's picture into the creations folder.
 */
public class SaveCollageTask12 extends SaveToCreationsTask {
    final CollageEditorActivity10 editor;

    public SaveCollageTask12(CollageEditorActivity10 editor, Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.editor = editor;
    }

    @Override
    protected void showAd() {
        editor.showAd();
    }
}
