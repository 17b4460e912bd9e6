/*
 * Rebuilds the frame texture of CollageEditorActivity9 when a SeekBar drag ends. The last progress
 * is used as the effect level applied to AppState.currentBitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity9 owner;

	SizeSeekBarListener(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {

		// Level 0 is raised to 1 and the source is used unchanged; for example, progress 5 gives
		// applyEffect(source, 5).
		if (owner.frameIndex == 0) {
			owner.frameIndex = 1;
			owner.frameBitmap = AppState.currentBitmap;
		} else {
			owner.frameBitmap = owner.applyEffect(
					AppState.currentBitmap, owner.frameIndex);
		}

		// The result is cropped to a square, masked by the frame and shadowed before it becomes
		// the texture.
		owner.frameView.setTexture(owner
				.createShadowBitmap(owner.maskBitmapWithFrame(owner.cropToSquare(owner.frameBitmap))));
		owner.frameView.invalidate();
	}

	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		owner.frameIndex = progress;
	}

}
