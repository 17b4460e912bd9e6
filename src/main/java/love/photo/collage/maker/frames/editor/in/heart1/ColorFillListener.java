package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class ColorFillListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ToolbarClickListener owner;

    ColorFillListener(ToolbarClickListener toolbarClickListener) {
        this.owner = toolbarClickListener;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.owner.owner.collageView.setTexture(this.owner.owner.createShadowBitmap(this.owner.owner.colorMask(color)));
        this.owner.owner.blurSeekBar.setProgress(0);
        // AppState.currentBitmap becomes a 600x600 bitmap filled with the color, so later blur and crop
        // steps start from it rather than from the old image.
        Bitmap cacheBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        AppState.currentBitmap = cacheBitmap;
        new Canvas(cacheBitmap).drawColor(color);
    }
}
