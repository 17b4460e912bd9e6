/*
 * Applies a colour from the AmbilWarna dialog opened by ToolButtonClickListener as the frame
 * texture of CollageEditorActivity9. The frame mask is filled with the colour, shadowed and set on
 * frameView, and the blur bar is set back to zero.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ToolButtonClickListener parent;

	ColorPickedListener(ToolButtonClickListener parent) {
		this.parent = parent;
	}

	public void onCancel(AmbilWarnaDialog dialog) {
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		parent.owner.frameView.setTexture(parent.owner
				.createShadowBitmap(parent.owner.fillMaskWithColor(color)));
		parent.owner.blurSeekBar.setProgress(0);
		// Keep a solid-colour bitmap as the current source for later effects
		AppState.currentBitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
		// A 600×600 bitmap filled with the chosen colour gives effects such as the one in
		// SizeSeekBarListener a source to work from.
		new Canvas(AppState.currentBitmap).drawColor(color);
	}
}
