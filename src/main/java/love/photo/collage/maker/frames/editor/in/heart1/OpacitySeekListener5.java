package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the text background from the seek bar; textBackColor supplies the RGB.
 */
class OpacitySeekListener5 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity6 editor;

    OpacitySeekListener5(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        // n runs 0..255, the valid alpha range.
        this.editor.textView.setBackgroundColor(Color.argb(n, Color.red(this.editor.textBackColor), Color.green(this.editor.textBackColor), Color.blue(this.editor.textBackColor)));
    }

    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
