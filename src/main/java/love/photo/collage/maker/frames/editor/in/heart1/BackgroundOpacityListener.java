/*
 * Sets the text background alpha of CollageEditorActivity10 from a SeekBar while keeping the RGB
 * of backColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity10 owner;

	BackgroundOpacityListener(CollageEditorActivity10 owner) {
		this.owner = owner;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Progress is used directly as the alpha byte, from 0 for transparent to 255 for opaque;
		// for example, 128 with a red backColor gives half-transparent red.
		owner.textEdit.setBackgroundColor(Color.argb(progress,
				Color.red(owner.backColor), Color.green(owner.backColor),
				Color.blue(owner.backColor)));
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
