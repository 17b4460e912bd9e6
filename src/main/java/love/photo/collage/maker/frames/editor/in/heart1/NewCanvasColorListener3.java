/*
 * Color dialog callback that turns a picked color into a plain background: it masks the color into
 * the frame texture and replaces the shared source bitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class NewCanvasColorListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final ToolbarClickListener5 parent;

    NewCanvasColorListener3(final ToolbarClickListener5 listener) {
        super();
        parent = listener;
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int color) {
        parent.owner.frameView.setTexture(parent.owner.createShadow(parent.owner.maskWithColor(color)));
        // Blur restarts at zero because the new texture is unblurred.
        parent.owner.blurSeek.setProgress(0);
        // This 600x600 solid bitmap is the source that later blur changes start from.
        AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(AppState.currentBitmap);
        canvas.drawColor(color);
    }
}
