package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the caption shadow from the seek bar; textShadowColor supplies the RGB.
 */
class ShadowSeekListener11 implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity owner;

    ShadowSeekListener11(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int value, final boolean fromUser) {
        // Radius 0.01 and the offset (-3, 3) stay as setRotation sets them.
        owner.textEdit.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(value, Color.red(owner.textShadowColor), Color.green(owner.textShadowColor), Color.blue(owner.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
