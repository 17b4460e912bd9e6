/*
 * Sends PhotoCollageActivity's brush seek bar position to collageView as the brush size on every
 * change, so the brush follows a drag live.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeSeekBarListener5 implements SeekBar.OnSeekBarChangeListener {

    final PhotoCollageActivity activity;

    BrushSizeSeekBarListener5(PhotoCollageActivity activity) {
    	this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {

        // Clamps to 10, so positions 0 to 9 all give brush size 10.
        if (progress < 10) {
            progress = 10;
        }

        // For example progress 3 sends 10 and progress 40 sends 40; nothing caps the top end here.
        activity.collageView.setBrushSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
