/*
 * Sets CollageMakerActivity2's textEditView to the colour confirmed in an AmbilWarna picker.
 * Cancelling changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageMakerActivity2 owner;

	TextColorListener4(CollageMakerActivity2 owner) {
		this.owner = owner;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textEditView.setTextColor(color);
	}
}
