package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Applies a picked color as the collage texture. It also stores the same color in AppState.currentBitmap
 * as a solid fill.
 */
class ColorPickedListener2 implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{
    final ToolbarClickListener3 clickHandler;
    ColorPickedListener2(ToolbarClickListener3 clickHandler)
    {
        super();
        this.clickHandler=clickHandler;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog)
    {
        // Cancelling leaves the texture and AppState.currentBitmap unchanged.
        return;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color)
    {
        clickHandler.editor.frameView.setTexture(this.clickHandler.editor.applyShadow(this.clickHandler.editor.applyColorMask(color)));
        clickHandler.editor.blurSeekBar.setProgress(0);
        // A 600x600 ARGB_8888 bitmap keeps the picked color's alpha when filled.
        AppState.currentBitmap= Bitmap.createBitmap(600,600, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas=new Canvas(AppState.currentBitmap);
        canvas.drawColor(color);
        return;
    }
}
