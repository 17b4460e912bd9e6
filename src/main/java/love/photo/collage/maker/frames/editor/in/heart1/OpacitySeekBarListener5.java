package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener5 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity12 owner;

    OpacitySeekBarListener5(CollageEditorActivity12 c) {
        owner = c;
    }
    /**
     * Only the drawn color changes, and textBackColor keeps its RGB. Progress 128 on red gives
     * 0x80FF0000 every time.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the alpha of the chosen background color.
        owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(owner.textBackColor), Color.green(owner.textBackColor),Color.blue(owner.textBackColor)));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
