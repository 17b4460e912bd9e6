/*
 * Sets the alpha of the editor's text shadow color from the seek bar's progress, keeping the red,
 * green and blue of the activity's textShadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

// SeekBar listener — changes shadow alpha
class ShadowSeekListener8 implements SeekBar.OnSeekBarChangeListener {
    final CollageActivity activity;
    ShadowSeekListener8(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A radius of 0.01 with offset -3,3 draws a near-hard shadow three pixels left and down.
        // Progress 0 makes it fully transparent. Each call replaces any earlier shadow layer on
        // the editor.
        activity.textEditor.setShadowLayer(0.01f, -3f, 3f,
                Color.argb(progress, Color.red(activity.textShadowColor),
                        Color.green(activity.textShadowColor),
                        Color.blue(activity.textShadowColor)));
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {/*interface requires*/}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {/*interface requires*/}
}
