package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Applies the seek bar value to CollageEditorActivity11's brush size, with a floor of 10.
 */
class BrushSizeSeekListener5 implements SeekBar.OnSeekBarChangeListener
{
	final CollageEditorActivity11 editor;

	BrushSizeSeekListener5(CollageEditorActivity11 editor)
	{
		this.editor = editor;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Clamp, for example progress 4 becomes 10 and progress 25 stays 25.
		if (progress < 10) {
			progress = 10;
		}
		this.editor.frameView.setBrushSize(progress);
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
}
