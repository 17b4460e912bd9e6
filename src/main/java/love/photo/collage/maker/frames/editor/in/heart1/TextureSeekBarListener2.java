/*
 * Rebuilds the collage background texture from a seek bar. While the user drags, progress is only
 * recorded on the editor; the effect, crop, mask and blur run once, when the touch ends.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class TextureSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

	final CollageEditorActivity4 editor;

    TextureSeekBarListener2(CollageEditorActivity4 collageEditorActivity4) {
		this.editor = collageEditorActivity4;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
    		// Only the counter is updated here, so intermediate drag values cost nothing.
    		editor.counter = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    		// A released value of 0 is raised to 1 and uses the unmodified current bitmap. Any
    		// other value, such as 5, runs applyEffect with it.
    		if(editor.counter == 0) {
    			editor.counter = 1;
    			editor.backgroundBitmap = AppState.currentBitmap;
    		} else {
    			editor.backgroundBitmap = editor.applyEffect(AppState.currentBitmap, editor.counter);
    		}
    		editor.collageView.setTexture(editor.blurBitmap(editor.maskBitmap(editor.cropSquare(editor.backgroundBitmap))));
    		editor.collageView.invalidate();
    }
}
