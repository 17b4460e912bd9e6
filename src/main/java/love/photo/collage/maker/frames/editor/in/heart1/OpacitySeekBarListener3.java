/*
 * Applies seek bar progress as the alpha of the background of CollageEditorActivity4's text
 * editor, and leaves the stored colour alone.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity4 owner;

	OpacitySeekBarListener3(CollageEditorActivity4 owner) {
		this.owner = owner;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// update background with opacity: progress (0 to 255) is the alpha over the stored RGB
		int c = owner.backgroundColor;
		// backgroundColor's own alpha is discarded by Color.red/green/blue, so progress 255 always
		// gives a fully opaque background.
		owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
