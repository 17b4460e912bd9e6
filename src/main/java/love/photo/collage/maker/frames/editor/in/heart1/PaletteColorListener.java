/*
 * Handles a colour from the palette dialog opened by ToolbarClickListener4: it sets a shadowed
 * colour-mask texture on the canvas, resets the blur bar and replaces AppState.currentBitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final ToolbarClickListener4 owner;
	PaletteColorListener(ToolbarClickListener4 listener)
	{
		this.owner = listener;
	}
   @Override
   public void onCancel(AmbilWarnaDialog arg0)
   {
   }
   @Override
   public void onOk(AmbilWarnaDialog arg0, int arg1)
   {
      // The texture is built from the colour mask and does not read AppState.currentBitmap.
      owner.activity.frameCanvas.setTexture(owner.activity.createShadow(owner.activity.createColorMask(arg1)));
      owner.activity.blurSeekBar.setProgress(0);
      // A 600 by 600 bitmap filled with the chosen colour, so later blur passes start from a plain
      // colour.
      AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
      new Canvas(AppState.currentBitmap).drawColor(arg1);
   }

}
