/*
 * Applies the seek bar position to CollageMakerActivity's drawView brush size on each change,
 * during the drag as well as at its end.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Sets the freehand brush size from the seek bar, never below 10.
 */
class BrushSeekListener3 implements SeekBar.OnSeekBarChangeListener {
	final CollageMakerActivity owner;

	BrushSeekListener3(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress 4 gives 10 and 25 stays 25; no upper bound is applied here.
		owner.drawView.setBrushSize(progress < 10 ? 10 : progress);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
