/*
 * Turns CollageEditorActivity3's shadow seek bar into the alpha of textEditView's shadow, keeping
 * the RGB stored in shadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener6 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity3 owner;

	ShadowSeekListener6(CollageEditorActivity3 owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress becomes the shadow alpha over the stored shadow colour's RGB.
		int c = owner.shadowColor;
		// For example, progress 128 over 0xFF00FF00 gives 0x8000FF00. setShadowLayer replaces the
		// whole layer, so the radius and offset are given again.
		owner.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
