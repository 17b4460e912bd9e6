package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Opacity bar of the text dialog: the progress is the alpha of the text background color.
 */
class OpacitySeekListener3 implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity2 owner;

    OpacitySeekListener3(PhotoEditorActivity2 c) {
        this.owner = c;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the drawn color changes; textBgColor keeps its RGB.
        int c = this.owner.textBgColor;
        this.owner.textEditView.setBackgroundColor(Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
