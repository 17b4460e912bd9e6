/*
 * Reuses SaveToCreationsTask for the save itself and only fills in its showAd hook, which forwards
 * to the editor's showInterstitialAd; the context and bitmap go straight to the base constructor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Saves CollageEditorActivity8's picture into the creations folder.
 */
public class SaveCollage extends SaveToCreationsTask {
    final CollageEditorActivity8 editor;

    public SaveCollage(CollageEditorActivity8 editor, Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.editor = editor;
    }

    @Override
    protected void showAd() {
        editor.showInterstitialAd();
    }
}
