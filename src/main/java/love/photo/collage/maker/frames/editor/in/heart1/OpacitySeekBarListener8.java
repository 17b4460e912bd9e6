package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener8 implements SeekBar.OnSeekBarChangeListener {
    final StickerEditorActivity this$;

    OpacitySeekBarListener8(StickerEditorActivity c) {
        this$ = c;
    }
    /**
     * Only the drawn color changes, and backgroundColor keeps its RGB. Progress 128 on red gives
     * 0x80FF0000 every time.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the alpha of the chosen background color.
        this$.textEditView.setBackgroundColor(Color.argb(progress, Color.red(this$.backgroundColor), Color.green(this$.backgroundColor),Color.blue(this$.backgroundColor)));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
