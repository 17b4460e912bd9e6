package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the caption background from the seek bar; textBgColor supplies the RGB.
 */
class OpacitySeekListener7 implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity owner;

    OpacitySeekListener7(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int value, final boolean fromUser) {
        // value runs 0..255, the valid alpha range.
        owner.textEdit.setBackgroundColor(Color.argb(value, Color.red(owner.textBgColor), Color.green(owner.textBgColor), Color.blue(owner.textBgColor)));
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
