/*
 * Color-picker callback for the palette entry: on OK it fills the mask with the chosen color,
 * blurs it and sets it as the collage texture; cancel does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;

import yuku.ambilwarna.AmbilWarnaDialog;

class PaletteColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final PaletteClickListener2 owner;
	
	PaletteColorPickListener(PaletteClickListener2 owner) {
		this.owner = owner;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		// cancelled
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {

		Bitmap b=owner.owner.fillMaskWithColor(color);
		owner.owner.drawView.setTexture(owner.owner.blurShadow(b));

		
	}
}
