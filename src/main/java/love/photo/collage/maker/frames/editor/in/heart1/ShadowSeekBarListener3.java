/*
 * Makes the seek bar position the alpha of CollageEditorActivity12's text shadow, keeping the RGB
 * of textShadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity12 owner;

    ShadowSeekBarListener3(CollageEditorActivity12 c) {
        owner = c;
    }
    /**
     * fromUser is ignored, so programmatic changes also redraw. For example, progress 128 over
     * 0xFFFF0000 gives 0x80FF0000, a half-transparent red.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the alpha of the chosen shadow color.
        owner.textEditor.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(owner.textShadowColor), Color.green(owner.textShadowColor),Color.blue(owner.textShadowColor)));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
