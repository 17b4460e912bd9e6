/*
 * Makes the seek bar position the alpha of StickerEditorActivity's text shadow, keeping the RGB of
 * shadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener5 implements SeekBar.OnSeekBarChangeListener {
    final StickerEditorActivity owner;

    ShadowSeekBarListener5(StickerEditorActivity c) {
        owner = c;
    }
    /**
     * Runs for user and programmatic changes alike. For example, progress 64 over 0xFF0000FF gives
     * 0x400000FF, a faint blue shadow.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the alpha of the chosen shadow color.
        owner.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(owner.shadowColor), Color.green(owner.shadowColor),Color.blue(owner.shadowColor)));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
