/*
 * Sets a picked colour as the text shadow of CollageEditorActivity9, stores it in textShadowColor
 * and draws it with radius 0.01 and offset (-3, 3).
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity9 owner;

	ShadowColorListener2(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.textShadowColor = color;
		owner.editText.setShadowLayer(0.01f, -3, 3,
				color);
	}
}
