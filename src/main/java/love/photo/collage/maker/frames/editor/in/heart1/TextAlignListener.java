/*
 * Cycles the text field's alignment on each click and shows the matching icon on alignButton,
 * after marking alignButton as the pressed toolbar button.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

class TextAlignListener implements View.OnClickListener
{
    final FrameEditorActivity editor;
    TextAlignListener(FrameEditorActivity editor)
    {
        super();
        this.editor=editor;
    }

    public void onClick(View view)
    {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // brushStep holds the current alignment: 1 is centre, 2 is left and 3 is right. Each click
        // moves to the next value, so from 1 the field becomes left-aligned, and three clicks
        // bring it back to centre.
        if(editor.brushStep==1)
        {
            editor.brushStep=2;
            editor.textEditor.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        }
        else
        if(editor.brushStep==2)
        {
            editor.brushStep=3;
            editor.textEditor.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        }
        else
        if(editor.brushStep==3)
        {
            // From 3 the cycle wraps to 1 and centre; a brushStep outside 1..3 matches no branch,
            // so the click then changes only the button backgrounds.
            editor.brushStep=1;
            editor.textEditor.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
        return;
    }
}
