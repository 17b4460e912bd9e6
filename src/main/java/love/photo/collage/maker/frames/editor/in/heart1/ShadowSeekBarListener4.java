/*
 * Turns PhotoCollageActivity's shadow seek bar into the alpha of textPreview's shadow, with the
 * RGB read from textShadowColor on each change.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener4 implements SeekBar.OnSeekBarChangeListener {
	final PhotoCollageActivity activity;

	ShadowSeekBarListener4(PhotoCollageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress becomes the shadow alpha and the RGB comes from textShadowColor.
		int c = activity.textShadowColor;
		// For example, progress 0 gives a fully transparent shadow; the radius of 0.01 and the
		// offset of (-3, 3) are resent unchanged.
		activity.textPreview.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
