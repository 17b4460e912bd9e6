/*
 * Turns seek bar progress into the background alpha of CollageEditorActivity's text preview,
 * keeping backColor's RGB; only onProgressChanged acts.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity owner;

	OpacitySeekBarListener2(CollageEditorActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// update background with opacity: progress (0 to 255) is the alpha over the stored RGB
		int c = owner.backColor;
		// fromUser is ignored, so a setProgress call from code recolours the preview too; progress
		// 0 makes the background fully transparent.
		owner.textPreview.setBackgroundColor(Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
