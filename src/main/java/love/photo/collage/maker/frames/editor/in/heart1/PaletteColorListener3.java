/*
 * On color picker OK, fills the collage background texture with the chosen color and resets the
 * blur bar to 0. It also replaces the shared AppState.currentBitmap with a 600 by 600 bitmap of
 * that color, so later blur bar changes start from the solid color.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ToolbarClickListener7 toolbarListener;

    PaletteColorListener3(ToolbarClickListener7 listener) {
        this.toolbarListener = listener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.toolbarListener.owner.collageView.setTexture(this.toolbarListener.owner.makeShadow(this.toolbarListener.owner.maskWithColor(color)));
        this.toolbarListener.owner.blurBar.setProgress(0);
        AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.currentBitmap).drawColor(color);
    }
}
