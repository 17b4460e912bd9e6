package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BlurChangeListener implements SeekBar.OnSeekBarChangeListener {

	final CollageEditorActivity7 editor;

    BlurChangeListener(CollageEditorActivity7 editor) {
		this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
    		// Only records the value. The texture is rebuilt once, when the drag ends.
    		editor.blurLevel = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    		// Zero keeps the raw texture and stores 1 as the level.
    		if(editor.blurLevel == 0) {
    			editor.blurLevel = 1;
    			editor.cachedBitmap = AppState.currentBitmap;
    		} else {
    			editor.cachedBitmap = editor.applyEffect(AppState.currentBitmap, editor.blurLevel);
    		}
    		// The order is crop to square, then mask, then shadow.
    		editor.collageView.setTexture(editor.blurShadow(editor.maskByBitmap(editor.makeSquare(editor.cachedBitmap))));
    		editor.collageView.invalidate();
    }
}
