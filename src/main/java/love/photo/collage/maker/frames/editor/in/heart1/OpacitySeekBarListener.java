/*
 * Slider listener that applies the slider value as the alpha of the stored background color on the
 * text preview.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final CollageMakerActivity owner;

	OpacitySeekBarListener(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// update background with opacity
		int c = owner.backgroundColor;
		// progress is used as alpha unchanged and expects a 0 to 255 range; for example, 128 with
		// stored 0xFFFF0000 gives 0x80FF0000, half-transparent red.
		owner.textPreview.setBackgroundColor(Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
