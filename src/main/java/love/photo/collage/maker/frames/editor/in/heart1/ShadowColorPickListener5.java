/*
 * Color-picker callback that records the shadow color and applies it to the text preview as a
 * tiny-radius shadow offset 3 px left and 3 px down.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageMakerActivity owner;
	
	ShadowColorPickListener5(CollageMakerActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		// cancelled
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.shadowColor = color;
		owner.textPreview.setShadowLayer(0.01f, -3, 3, color);
	}
}
