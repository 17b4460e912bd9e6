/*
 * Handles the color picker opened from the background palette entry. On OK, the chosen color
 * becomes the collage texture and the blur slider is reset to 0. Cancel does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorDialogListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PaletteOrImageClickListener parent;

    BackgroundColorDialogListener(final PaletteOrImageClickListener paletteOrImageClickListener) {
        this.parent = paletteOrImageClickListener;
    }

    public void onCancel(final AmbilWarnaDialog dialog) {
    }
    
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        this.parent.editor.collageView.setTexture(this.parent.editor.createBlurShadow(this.parent.editor.createMaskFromColor(color)));
        this.parent.editor.blurSeekBar.setProgress(0);
        // A 600x600 bitmap filled with the color is stored in AppState.currentBitmap, so the blur
        // slider later rebuilds the texture from this color rather than from an earlier image.
        AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.currentBitmap).drawColor(color);
    }
}
