/*
 * Sets the alpha of the text field's background from a seek bar and keeps the RGB of
 * editor.backgroundColor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener2 implements SeekBar.OnSeekBarChangeListener
{
    final FrameEditorActivity editor;
    BackgroundAlphaListener2(FrameEditorActivity editor)
    {
        super();
        this.editor=editor;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Progress becomes the alpha byte, so 128 gives a half-transparent fill of the same color.
        editor.textEditor.setBackgroundColor(Color.argb(progress,Color.red(editor.backgroundColor),Color.green(editor.backgroundColor),Color.blue(editor.backgroundColor)));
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
