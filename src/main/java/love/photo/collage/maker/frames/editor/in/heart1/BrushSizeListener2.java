/*
 * Turns seek bar movement into the collage view's brush size, lifting low values to a floor of 10
 * and storing the result on the editor before applying it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity10 editor;

    BrushSizeListener2(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // the brush never gets smaller than 10
        if(progress < 10) {
            progress = 10;
        }

        // Example: progress 4 becomes 10, so both unusedIndex and the brush size are 10; progress
        // 25 passes through unchanged as 25.
        this.editor.unusedIndex = progress;
        this.editor.collageView.setBrushSize(this.editor.unusedIndex);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
