/*
 * Highlights alignButton and steps the text field's alignment one position per click, keeping
 * activity.mode, the gravity and the button icon in step.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

class TextAlignClickListener3 implements View.OnClickListener {
    final CollageEditorActivity5 activity;

    TextAlignClickListener3(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Mode 1 goes to 2 with left gravity, 2 to 3 with right, 3 back to 1 with centered text;
        // any other value, such as 0, changes only the highlight, so mode has to hold 1, 2 or 3
        // for the cycle to start.
        if (this.activity.mode == 1) {
            this.activity.mode = 2;
            this.activity.textEditView.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.activity.mode == 2) {
            this.activity.mode = 3;
            this.activity.textEditView.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.activity.mode == 3) {
            this.activity.mode = 1;
            this.activity.textEditView.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
