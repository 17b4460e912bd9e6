/*
 * Sets CollageEditorActivity9's frameView brush size from the seek bar on each progress change, so
 * sizes apply live during a drag.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity9 owner;

    BrushSizeSeekBarListener3(CollageEditorActivity9 owner) {
    	this.owner = owner;
    }

    /**
     * fromUser is not checked, so progress set from code resizes the brush too; values from 10 up
     * pass through, capped only by the bar's maximum.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {

        // Clamps to 10, so positions 0 to 9 all give brush size 10.
        if (progress < 10) {
            progress = 10;
        }

        owner.frameView.setBrushSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
