/*
 * Sets the alpha of the text shadow in CollageEditorActivity10 from a SeekBar while keeping the
 * RGB of shadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowOpacityListener implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity10 owner;

	ShadowOpacityListener(CollageEditorActivity10 owner) {
		this.owner = owner;
	}

	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Progress is the alpha byte, and the radius of 0.01 and offset of (-3, 3) stay fixed; for
		// example, 255 gives a fully opaque shadowColor.
		owner.textEdit.setShadowLayer(0.01f, -3f, 3f,
				Color.argb(progress, Color.red(owner.shadowColor),
						Color.green(owner.shadowColor),
						Color.blue(owner.shadowColor)));
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
