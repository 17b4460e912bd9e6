/*
 * Seek-bar listener that turns the slider position into the canvas brush size, storing it in the
 * owner's spareIndex before applying it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 owner;

    BrushSizeSeekListener2(CollageEditorActivity2 collageEditorActivity2) {
        this.owner = collageEditorActivity2;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // Values below 10 are raised to 10, so a slider at 4 still gives size 10; values of 10 or
        // more pass unchanged.
        int size = (value < 10) ? 10 : value;

        owner.spareIndex = size;

        owner.canvasView.setBrushSize(owner.spareIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        //leave empty
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //leave empty
    }
}
