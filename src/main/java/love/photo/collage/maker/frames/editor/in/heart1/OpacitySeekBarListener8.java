/*
 * Ties the sticker editor's opacity bar to the text background: moving the bar redraws
 * textEditView's background at the new alpha.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener8 implements SeekBar.OnSeekBarChangeListener {
    final StickerEditorActivity owner;

    OpacitySeekBarListener8(StickerEditorActivity c) {
        owner = c;
    }
    /**
     * Only the drawn color changes and backgroundColor keeps its RGB, so progress 128 on pure blue
     * gives 0x800000FF.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used as the alpha of the chosen background color.
        owner.textEditView.setBackgroundColor(Color.argb(progress, Color.red(owner.backgroundColor), Color.green(owner.backgroundColor),Color.blue(owner.backgroundColor)));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
