/*
 * Color-picker callback: on OK it records the chosen color and paints the text preview background
 * with it; cancel changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageMakerActivity owner;

	BackgroundColorPickListener3(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		// cancelled
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Kept so the opacity slider can rebuild this color from its RGB parts.
		owner.backgroundColor = color;
		owner.textPreview.setBackgroundColor(color);
	}
}
