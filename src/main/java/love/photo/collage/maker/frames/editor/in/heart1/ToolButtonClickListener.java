/*
 * Handles the background tool buttons of CollageEditorActivity9 by looking up each button's
 * drawable in FrameLayouts.textureIds. The palette entry opens a colour picker handled by
 * ColorPickedListener. The change-background entry opens PhotoPickerActivity with request code
 * 320. Any other entry becomes the frame texture.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.graphics.Color;

import yuku.ambilwarna.AmbilWarnaDialog;

class ToolButtonClickListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	ToolButtonClickListener(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {

		// The view id indexes FrameLayouts.textureIds directly, so every tool button id must be a valid
		// index into that table.
		if (FrameLayouts.textureIds[v.getId()] == R.drawable.adtext_palette) {
			new AmbilWarnaDialog(owner, Color.RED, true,
					new ColorPickedListener(this)).show();
		} else if (FrameLayouts.textureIds[v.getId()] == R.drawable.changebackground) {
			owner.blurSeekBar.setProgress(0);
			owner.startActivityForResult(new Intent(owner,
					PhotoPickerActivity.class), 320);
		} else {
			owner.blurSeekBar.setProgress(0);
			// The decoded drawable also becomes AppState.currentBitmap, so that
			// SizeSeekBarListener applies its effects to it.
			AppState.currentBitmap = BitmapFactory.decodeResource(
					owner.getResources(),
					FrameLayouts.textureIds[v.getId()]);
			owner.frameView.setTexture(owner
					.createShadowBitmap(owner.loadDrawableMask(FrameLayouts.textureIds[v.getId()])));
		}
	}
}
