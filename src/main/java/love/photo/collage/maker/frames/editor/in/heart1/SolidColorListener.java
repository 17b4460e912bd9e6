package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a picked solid colour as the frame background.
 */
class SolidColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CategoryClickListener owner;

    SolidColorListener(CategoryClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The frame gets buildSolidBitmap's output. AppState.currentBitmap separately gets a fixed 600x600
        // fill of the same colour for later blur passes.
        owner.editor.frameView.setTexture(owner.editor.createShadow(owner.editor.buildSolidBitmap(color)));
        owner.editor.blurSeekBar.setProgress(0);
        AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(AppState.currentBitmap);

        c.drawColor(color);
    }
}
