/*
 * Seek-bar listener that redraws the text preview's background using the bar position as alpha,
 * while keeping the red, green and blue of the editor's textBackColor. Only progress changes have
 * an effect.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 editor;

    BackgroundAlphaListener(CollageEditorActivity8 collageEditorActivity8) {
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
        // The alpha is not written back to textBackColor. For example, red 0xFFFF0000 at position
        // 128 paints 0x80FF0000.
        this.editor.textPreview.setBackgroundColor(Color.argb(i, Color.red(this.editor.textBackColor), Color.green(this.editor.textBackColor), Color.blue(this.editor.textBackColor)));
    }
}
