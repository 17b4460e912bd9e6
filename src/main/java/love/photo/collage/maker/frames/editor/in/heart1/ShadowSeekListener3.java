package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Shadow bar of the text dialog: the progress is the alpha of the text shadow color.
 */
class ShadowSeekListener3 implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity2 owner;

    ShadowSeekListener3(PhotoEditorActivity2 c) {
        this.owner = c;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A radius of 0.01, not 0, because a zero radius removes the shadow layer. Offsets -3, 3
        // place it left and below.
        int c = this.owner.textShadowColor;
        this.owner.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
