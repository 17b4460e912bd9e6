/*
 * Maps seek bar progress to the freehand brush size of frameView.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeSeekListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 activity;

    BrushSizeSeekListener3(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress below 10 is raised to 10, so 3 gives 10 and 40 stays 40; the field is written
        // before frameView reads it, keeping both equal.
        if (progress < 10) {
            progress = 10;
        }
        this.activity.brushSize = progress;
        this.activity.frameView.setBrushSize(this.activity.brushSize);
    }
}
