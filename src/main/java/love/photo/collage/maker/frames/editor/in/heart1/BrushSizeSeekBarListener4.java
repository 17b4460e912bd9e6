/*
 * Sets the brush size of CollageMakerActivity2's collage view from the seek bar, with a floor of
 * 10; the touch start and stop callbacks do nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeSeekBarListener4 implements SeekBar.OnSeekBarChangeListener {

    final CollageMakerActivity2 owner;

    BrushSizeSeekBarListener4(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    /**
     * Runs on every change during the drag, not only on release, so the size follows the thumb.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Positions 0 to 9 all give brush size 10.
        if (progress < 10) {
            progress = 10;
        }
        owner.collageView.setBrushSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
