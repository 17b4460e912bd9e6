package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Strength bar of the text shadow: progress is the alpha over the chosen shadow colour.
 */
class ShadowStrengthSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
	final CollageMakerActivity2 owner;

	ShadowStrengthSeekBarListener2(CollageMakerActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int c = owner.textShadowColor;
		owner.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
