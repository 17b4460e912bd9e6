/*
 * Seek-bar listener that redraws the text preview's shadow using the bar position as alpha and the
 * RGB of textShadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 editor;

    ShadowAlphaListener(CollageEditorActivity8 collageEditorActivity8) {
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
        // A radius of 0.01 with offset (-3, 3) places a near-hard shadow 3 px left and 3 px down,
        // the same geometry the shadow picker uses.
        this.editor.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(i, Color.red(this.editor.textShadowColor), Color.green(this.editor.textShadowColor), Color.blue(this.editor.textShadowColor)));
    }
}
