/*
 * Updates the text preview's background while a seek bar moves, keeping the red, green and blue
 * channels of the activity's backgroundColor and using the seek bar progress as the alpha channel.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class AlphaSeekListener implements OnSeekBarChangeListener {
	final CollageEditorActivity2 outer;

	AlphaSeekListener(CollageEditorActivity2 outer) {
		this.outer = outer;
	}

	/**
	 * Progress 0 makes the background fully transparent and 255 makes it fully opaque. The touch
	 * start and stop callbacks do nothing.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		outer.textPreview.setBackgroundColor(Color.argb(progress, Color.red(outer.backgroundColor), Color.green(outer.backgroundColor), Color.blue(outer.backgroundColor)));
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
