/*
 * Feeds a seek bar's progress into the collage view as the brush size. Each value is clamped and
 * recorded on the editor activity first.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity4 editor;

    BrushSizeSeekBarListener(CollageEditorActivity4 collageEditorActivity4) {
    	this.editor = collageEditorActivity4;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {

        // Enforces a minimum brush size of 10: progress 3 becomes 10, while progress 25 passes
        // through as 25.
        if (progress < 10) {
            progress = 10;
        }

        // The clamped value is stored in the editor's pendingFrame field, and the view reads it
        // from there.
        editor.pendingFrame = progress;
        editor.collageView.setBrushSize(editor.pendingFrame);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
