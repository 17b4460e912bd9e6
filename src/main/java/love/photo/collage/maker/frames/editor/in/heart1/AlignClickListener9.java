/*
 * Handles taps on the align tab of CollageMakerActivity2's text dialog. Each tap marks alignButton
 * as the pressed tab, resets the other six toolbar buttons, and moves the alignment one step. In
 * each step the gravity of textEditView and the icon of alignButton are set together, so the two
 * always match. The current step lives only in the owner's textBackColorIndex, so this listener
 * keeps no state of its own.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Align tab of the text dialog: highlights it and steps the text alignment.
 */
class AlignClickListener9 implements View.OnClickListener {
    final CollageMakerActivity2 owner;

    AlignClickListener9(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void onClick(View v) {
        // All seven buttons are set on every tap, so whichever tab was pressed before loses its
        // highlight.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // textBackColorIndex cycles 1 -> 2 -> 3 -> 1: centre -> left -> right -> centre.
        if (this.owner.textBackColorIndex == 1) {
            // An index outside 1 to 3 matches no branch, so gravity and icon stay as they were and
            // only the highlights change.
            this.owner.textBackColorIndex = 2;
            this.owner.textEditView.setGravity(Gravity.LEFT);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.owner.textBackColorIndex == 2) {
            this.owner.textBackColorIndex = 3;
            this.owner.textEditView.setGravity(Gravity.RIGHT);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.owner.textBackColorIndex == 3) {
            this.owner.textBackColorIndex = 1;
            this.owner.textEditView.setGravity(Gravity.CENTER);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
