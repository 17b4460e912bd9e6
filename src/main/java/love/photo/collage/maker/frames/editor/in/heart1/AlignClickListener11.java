package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Each click moves the caption alignment one step and sets the align icon to match.
 */
class AlignClickListener11 implements View.OnClickListener {
    final PhotoEditorActivity owner;

    AlignClickListener11(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        owner.keyboard.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.font.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.color.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.background.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadow.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.align.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.done.setBackgroundResource(R.drawable.adtext_button_selector);
        // currentStep starts at 1, the centred caption the dialog opens with; the cycle is 1
        // (centre) to 2 (left), 2 to 3 (right) and 3 back to 1.
        if (owner.currentStep == 1) {
            owner.currentStep = 2;
            owner.textEdit.setGravity(Gravity.LEFT);
            owner.align.setImageResource(R.drawable.adtext_align_left);
        } else if (owner.currentStep == 2) {
            owner.currentStep = 3;
            owner.textEdit.setGravity(Gravity.RIGHT);
            owner.align.setImageResource(R.drawable.adtext_align_right);
        } else if (owner.currentStep == 3) {
            owner.currentStep = 1;
            owner.textEdit.setGravity(Gravity.CENTER);
            owner.align.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
