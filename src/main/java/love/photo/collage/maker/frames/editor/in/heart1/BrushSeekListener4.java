package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Sets the freehand brush size from the seek bar.
 */
class BrushSeekListener4 implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity owner;

    BrushSeekListener4(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, int value, final boolean fromUser) {
        // Values under 10 are raised to 10, so the brush is never thinner than that.
        if (value < 10) {
            value = 10;
        }
        owner.frameView.setBrushSize(value);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
