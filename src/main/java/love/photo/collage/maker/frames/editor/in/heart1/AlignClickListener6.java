package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Each click moves the text alignment one step and sets the align icon to match.
 */
class AlignClickListener6 implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    AlignClickListener6(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onClick(final View view) {
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // initialStep starts at 1, the centred text the dialog opens with; the cycle is 1 (centre)
        // to 2 (left), 2 to 3 (right) and 3 back to 1.
        if (this.editor.initialStep == 1) {
            this.editor.initialStep = 2;
            this.editor.textView.setGravity(Gravity.LEFT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.editor.initialStep == 2) {
            this.editor.initialStep = 3;
            this.editor.textView.setGravity(Gravity.RIGHT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.editor.initialStep == 3) {
            this.editor.initialStep = 1;
            this.editor.textView.setGravity(Gravity.CENTER);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
