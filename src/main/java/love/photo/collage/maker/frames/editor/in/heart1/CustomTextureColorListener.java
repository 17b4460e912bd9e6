/*
 * Handles the color picked for a custom texture: on OK it builds a texture from the color, resets
 * the blur slider and stores a plain color bitmap as the shared base image; cancel does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

class CustomTextureColorListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final ToolbarActionListener owner;

    CustomTextureColorListener(ToolbarActionListener owner) {
        this.owner = owner;
    }

    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.owner.editor.collageView.setTexture(this.owner.editor.blurShadow(this.owner.editor.maskWithColor(color)));
        this.owner.editor.blurSeekBar.setProgress(0);
        // A 600 by 600 bitmap filled with the chosen color becomes AppState.currentBitmap, the
        // base that TextureOpacityListener later reads.
        AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        (new Canvas(AppState.currentBitmap)).drawColor(color);
    }
}
