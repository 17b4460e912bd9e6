/*
 * Receives the color chosen in the picker that PaletteClickListener opens, and reaches the editor
 * through that listener. The mask filled with the color, with the shadow added, becomes the
 * collage texture, and the blur slider is reset. Cancel changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final PaletteClickListener owner;

    TexturePickerListener(PaletteClickListener paletteClickListener) {
        this.owner = paletteClickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int i) {
        this.owner.editor.collageView.setTexture(this.owner.editor.addBlurShadow(this.owner.editor.fillMaskWithColor(i)));
        // A 600×600 fill of the color becomes the blur slider's source texture, before the reset redraws from it.
        AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        new Canvas(AppState.currentBitmap).drawColor(i);
        this.owner.editor.blurSeekBar.setProgress(0);
    }
}
