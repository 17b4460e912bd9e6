package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Sets the alpha of the text shadow from the seek bar; textShadowColor supplies the RGB.
 */
class ShadowSeekListener9 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity6 editor;

    ShadowSeekListener9(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        // Radius 0.01 and the offset 3px left and 3px down stay as setRotation sets them.
        this.editor.textView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(n, Color.red(this.editor.textShadowColor), Color.green(this.editor.textShadowColor), Color.blue(this.editor.textShadowColor)));
    }

    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
