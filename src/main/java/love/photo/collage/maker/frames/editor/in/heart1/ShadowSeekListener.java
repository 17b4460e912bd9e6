/*
 * Sets the alpha of the text field's shadow from a seek bar and keeps the RGB of
 * editor.shadowColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final FrameEditorActivity editor;
    ShadowSeekListener(FrameEditorActivity editor)
    {
        super();
        this.editor=editor;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // The shadow is offset 3 px left and 3 px down with a near-zero blur radius, which gives a
        // hard edge, and progress is the alpha, so 255 makes it opaque.
        editor.textEditor.setShadowLayer(0.01F,-3.0F,3.0F,Color.argb(progress,Color.red(editor.shadowColor),Color.green(editor.shadowColor),Color.blue(editor.shadowColor)));
        return;
    }

    public void onStartTrackingTouch(SeekBar seekBar)
    {
        return;
    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {
        return;
    }
}
