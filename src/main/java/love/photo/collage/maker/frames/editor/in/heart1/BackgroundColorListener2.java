/*
 * Applies a colour picked in the AmbilWarna dialog as the text background of
 * CollageEditorActivity9 and stores it in textBgColor; cancelling changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity9 owner;

	BackgroundColorListener2(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textBgColor = color;
		owner.editText.setBackgroundColor(color);
	}
}
