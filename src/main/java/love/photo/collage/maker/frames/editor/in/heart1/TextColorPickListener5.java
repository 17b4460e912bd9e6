/*
 * Color-picker callback that sets the text preview's text color on OK; unlike the background and
 * shadow pickers, it keeps no copy of the color.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageMakerActivity owner;

	TextColorPickListener5(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
		// cancelled
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textPreview.setTextColor(color);
	}
}
