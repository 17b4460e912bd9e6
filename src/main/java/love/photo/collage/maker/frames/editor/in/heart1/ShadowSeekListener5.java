package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener5 implements SeekBar.OnSeekBarChangeListener {
	final CollageMakerActivity owner;

	ShadowSeekListener5(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is the shadow's alpha over the stored shadow colour; radius and offset stay
		// those of setRotation.
		int c = owner.shadowColor;
		owner.textPreview.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
