package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Sets the freehand brush size from the seek bar.
 */
class BrushSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity6 editor;

    BrushSeekListener(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onProgressChanged(final SeekBar seekBar, int n, final boolean b) {
        // Values under 10 are raised to 10, so the brush is never thinner than that.
        if (n < 10) {
            n = 10;
        }
        this.editor.collageView.setBrushSize(n);
    }

    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
