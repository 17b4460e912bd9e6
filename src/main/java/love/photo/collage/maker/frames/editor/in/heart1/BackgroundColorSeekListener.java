/*
 * Sets the opacity of the text field's background from a seek bar, keeping the color chosen
 * elsewhere.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 activity;

    BackgroundColorSeekListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the alpha comes from the bar; for bgColor 0xFFFF0000 and progress 128 the
        // background becomes 0x80FF0000.
        this.activity.textEditView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.bgColor), Color.green(this.activity.bgColor), Color.blue(this.activity.bgColor)));
    }
}
