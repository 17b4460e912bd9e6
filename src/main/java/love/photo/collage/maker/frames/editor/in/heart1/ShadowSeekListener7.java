/*
 * Sets the opacity of the text field's shadow from a seek bar.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener7 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 activity;

    ShadowSeekListener7(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The shadow is offset 3 left and 3 down with a near-zero blur; for shadowColor 0xFF000000
        // and progress 64 the shadow is 0x40000000.
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }
}
