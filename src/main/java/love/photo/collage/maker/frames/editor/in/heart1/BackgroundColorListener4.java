/*
 * Applies the seek bar's progress as the alpha of the text editor's background, keeping the red,
 * green and blue of the activity's textBgColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

// SeekBar listener — changes background alpha
class BackgroundColorListener4 implements SeekBar.OnSeekBarChangeListener {
    final CollageActivity activity;
    BackgroundColorListener4(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Color.argb takes alpha from 0 to 255, so progress 128 with an opaque red textBgColor
        // gives half-transparent red; the alpha stored in textBgColor itself is never used.
        activity.textEditor.setBackgroundColor(Color.argb(progress,
                Color.red(activity.textBgColor),
                Color.green(activity.textBgColor),
                Color.blue(activity.textBgColor)));
    }
    @Override public void onStartTrackingTouch(SeekBar seekBar) {/*interface requires*/}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {/*interface requires*/}
}
