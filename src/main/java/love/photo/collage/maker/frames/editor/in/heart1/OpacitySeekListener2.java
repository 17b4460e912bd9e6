package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Opacity bar of the text dialog: the progress is the alpha of the text background color.
 */
class OpacitySeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final PhotoTextEditorActivity owner;

    OpacitySeekListener2(PhotoTextEditorActivity c) {
        this.owner = c;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the drawn color changes; textBgColor keeps its RGB.
        int c = this.owner.textBgColor;
        this.owner.textEdit.setBackgroundColor(Color.argb(progress, Color.red(c), Color.green(c), Color.blue(c)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
