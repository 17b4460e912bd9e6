/*
 * Passes CollageEditorActivity7's seek bar position to collageView as the brush size on every
 * change, so the brush follows the drag live, unlike the blur bar, which waits for release.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeChangeListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity7 editor;

    BrushSizeChangeListener(CollageEditorActivity7 editor) {
    	this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {

        // Clamps to 10, so positions 0 to 9 all give brush size 10.
        if (progress < 10) {
            progress = 10;
        }

        // The bar's maximum is the only upper limit on the size.
        editor.collageView.setBrushSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
