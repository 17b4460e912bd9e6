package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Opacity bar of CollageEditorActivity11's text dialog: the progress is the alpha of the text
 * background.
 */
class OpacitySeekListener6 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity11 editor;

	OpacitySeekListener6(CollageEditorActivity11 editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int c = editor.backgroundColor;
		// Progress is used directly as alpha over the stored RGB; 128 gives about half opacity.
		editor.textPreview.setBackgroundColor(Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
