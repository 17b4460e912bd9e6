/*
 * Seek-bar listener that sets the preview text's shadow opacity from the slider while keeping the
 * RGB of the owner's shadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener4 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 owner;

    ShadowSeekListener4(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean b) {
        // The slider value becomes the alpha, so 128 on a red shadowColor gives argb(128, 255, 0,
        // 0). The radius and offset match the shadow colour picker, so the shadow keeps its place.
        owner.textPreview.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(value, Color.red(owner.shadowColor), Color.green(owner.shadowColor),
                Color.blue(owner.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
