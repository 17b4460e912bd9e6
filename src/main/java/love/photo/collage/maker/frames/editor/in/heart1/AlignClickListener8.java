/*
 * Handles clicks on the alignment tool of the collage text editor: it shows align as the pressed
 * tool and moves the alignment step held in the activity's scale field.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Steps the text alignment on each click, keeping the state in scale: 1 center, 2 left, 3
 * right. Any other value only updates the button highlights.
 */
class AlignClickListener8 implements View.OnClickListener {
    final CollageEditorActivity12 owner;

    AlignClickListener8(CollageEditorActivity12 c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        // On every click six buttons get the normal selector and align gets the pressed colour, so
        // only align looks selected whatever tool was active before.
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the text alignment: center -> left -> right -> center.
        if (owner.scale == 1) {
            owner.scale = 2;
            // The step is kept on the activity, not here, so each later click continues the cycle
            // from the stored value.
            owner.textEditor.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (owner.scale == 2) {
            owner.scale = 3;
            owner.textEditor.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_right);

        } else if (owner.scale == 3) {
            // From 3 the step wraps to 1, so three clicks in a row bring the text back to where it
            // started.
            owner.scale = 1;
            owner.textEditor.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }

    }
}
