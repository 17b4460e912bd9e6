package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Opacity bar of the text background: progress is the alpha over the chosen background colour.
 */
class OpacitySeekBarListener6 implements SeekBar.OnSeekBarChangeListener {
	final CollageMakerActivity2 owner;

	OpacitySeekBarListener6(CollageMakerActivity2 owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int c = owner.textBackColor;
		owner.textEditView.setBackgroundColor(Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
