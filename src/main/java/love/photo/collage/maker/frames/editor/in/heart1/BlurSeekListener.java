package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Blur bar of CollageEditorActivity11's texture panel.
 */
class BlurSeekListener implements SeekBar.OnSeekBarChangeListener {

	final CollageEditorActivity11 editor;

	BlurSeekListener(CollageEditorActivity11 editor) {
		this.editor = editor;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only records the value. The texture is rebuilt once, when the drag ends.
		editor.blurRadius = progress;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Zero keeps the raw texture and stores 1 as the radius.
		if (editor.blurRadius == 0) {
			editor.blurRadius = 1;
			editor.textureBitmap = AppState.currentBitmap;
		} else {
			editor.textureBitmap = editor.applyFilter(AppState.currentBitmap, editor.blurRadius);
		}
		// The order is crop to square, then mask, then shadow, as in setMode.
		editor.frameView.setTexture(editor.applyShadow(editor.applyMaskedTexture(editor.cropToSquare(editor.textureBitmap))));
		editor.frameView.invalidate();
	}
}
