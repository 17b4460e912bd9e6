/*
 * Sets a colour picked in the AmbilWarna dialog as the text colour of editText in
 * CollageEditorActivity9; the colour is not stored anywhere else.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity9 owner;

	TextColorListener(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.editText.setTextColor(color);
	}
}
