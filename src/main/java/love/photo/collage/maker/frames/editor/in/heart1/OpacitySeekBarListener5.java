package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener5 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity12 this$;

    OpacitySeekBarListener5(CollageEditorActivity12 c) {
        this$ = c;
    }
    /**
     * Only the drawn color changes, and textBackColor keeps its RGB. Progress 128 on red gives
     * 0x80FF0000 every time.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the alpha of the chosen background color.
        this$.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this$.textBackColor), Color.green(this$.textBackColor),Color.blue(this$.textBackColor)));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
