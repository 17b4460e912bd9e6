package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Shadow bar of CollageEditorActivity11's text dialog: the progress is the alpha of the text
 * shadow.
 */
class ShadowSeekListener10 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity11 editor;

	ShadowSeekListener10(CollageEditorActivity11 editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// The RGB comes from shadowColor; 128 gives a half-transparent shadow.
		editor.textPreview.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(editor.shadowColor), Color.green(editor.shadowColor), Color.blue(editor.shadowColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
