/*
 * Passes CollageEditorActivity3's seek bar position to frameView as the brush size on every
 * change, so the brush updates during a drag and not only on release.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSeekListener2 implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity3 editor;

    BrushSeekListener2(CollageEditorActivity3 editor) {
    	this.editor = editor;
    }

    /**
     * fromUser is ignored, so a setProgress call from code also resizes the brush.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {

        // Clamps to 10, so positions 0 to 9 all give brush size 10.
        if (progress < 10) {
            progress = 10;
        }

        editor.frameView.setBrushSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
