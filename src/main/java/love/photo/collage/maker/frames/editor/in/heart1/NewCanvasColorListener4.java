/*
 * Applies the color picked in the color dialog as the collage background and stores a 600 by 600
 * bitmap filled with that color in AppState.currentBitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class NewCanvasColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ToolbarClickListener6 owner;
    NewCanvasColorListener4(ToolbarClickListener6 paletteListener) {
    	owner = paletteListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog){
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
    	// The color passes through maskByColor and then blurShadow before it becomes the texture;
    	// cancelling the dialog changes nothing.
    	owner.editor.collageView.setTexture(owner.editor.blurShadow(owner.editor.maskByColor(color)));
        owner.editor.blurSeekBar.setProgress(0);
        AppState.currentBitmap = Bitmap.createBitmap(600, 600,
                Bitmap.Config.ARGB_8888);
        new Canvas(AppState.currentBitmap).drawColor(color);
    }
}
