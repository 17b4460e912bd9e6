/*
 * Turns CollageEditorActivity9's shadow seek bar into the alpha of editText's shadow, with the RGB
 * taken from textShadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity9 owner;

	ShadowSeekBarListener2(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress becomes the shadow alpha and the RGB comes from textShadowColor.
		int c = owner.textShadowColor;
		// For example, progress 255 over 0x00112233 gives 0xFF112233. The stored colour's own
		// alpha is ignored, and every change rebuilds the layer.
		owner.editText.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
