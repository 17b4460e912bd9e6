package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class PaletteColorListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureOptionClickListener parent;

    PaletteColorListener2(TextureOptionClickListener textureOptionClickListener) {
        parent = textureOptionClickListener;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The frame's texture comes from applyColorMask. A separate 600x600 bitmap filled with
        // the same color becomes the source for later blurring.
        parent.editor.frameView.setTexture(parent.editor.createShadow(parent.editor.applyColorMask(color)));
        parent.editor.blurSeek.setProgress(0);
        AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.currentBitmap).drawColor(color);
    }
}
