/*
 * Passes each seek bar position to CollageActivity's collage view as the brush size, storing it
 * first in the activity's unusedCounter field; the touch start and stop callbacks do nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

// SeekBar listener — sets the brush size, never below 10
class BrushSizeListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageActivity activity;
    BrushSizeListener3(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Positions 0 to 9 become 10 and higher ones pass unchanged, so 4 gives 10 and 37 gives
        // 37.
        int size = progress < 10 ? 10 : progress;
        activity.unusedCounter = size;
        activity.collageView.setBrushSize(activity.unusedCounter);
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {/*interface requires*/}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {/*interface requires*/}
}
