/*
 * Seek-bar listener that turns the bar position into the collage's brush size, raising any
 * position below 10 to 10 before it is stored and applied.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 editor;

    BrushSizeListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // brush size never goes below 10
        if (i < 10) {
            i = 10;
        }
        // pendingIndex keeps the clamped size, and the view gets that same value: position 4 gives
        // 10, and 25 stays 25.
        this.editor.pendingIndex = i;
        this.editor.collageView.setBrushSize(this.editor.pendingIndex);
    }
}
