/*
 * Handles the alignment tool. It marks the align button as active, then advances the text view's
 * gravity one step through a three-state cycle stored in the activity's defaultScale field. The
 * button icon is swapped to match the new gravity.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener2 implements View.OnClickListener {
    final CollageEditorActivity13 owner;

    TextAlignClickListener2(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only alignButton gets the pressed color; the other six toolbar buttons go back to the
        // selector.
        owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the text alignment: center -> left -> right -> center.
        if (owner.defaultScale == 1) {
            // Example: defaultScale 1 becomes 2 with gravity LEFT and the left icon, a second
            // click gives 3 with RIGHT, and a third gives 1 with CENTER. Any value outside 1 to 3
            // matches no branch, so that click only updates the button backgrounds.
            owner.defaultScale = 2;
            owner.textEditView.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (owner.defaultScale == 2) {
            owner.defaultScale = 3;
            owner.textEditView.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_right);

        } else if (owner.defaultScale == 3) {
            // State 3 wraps back to 1, so the cycle repeats forever.
            owner.defaultScale = 1;
            owner.textEditView.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }

    }
}
