/*
 * Restyles CollageEditorActivity7's text toolbar so align looks pressed, then moves the activity's
 * pendingCount step around centre, left and right, setting textEditView's gravity and
 * alignButton's image to match.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Highlights alignButton and steps the text preview alignment on each click.
 */
class AlignClickListener2 implements View.OnClickListener {
    /**
     * Activity whose buttons, textEditView and pendingCount this listener shares; the step
     * persists there between clicks.
     */
    final CollageEditorActivity7 editor;

    AlignClickListener2(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Six tools get the selector background and align gets the pressed colour, clearing the
        // previous tool's highlight.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // cycles center (1) -> left (2) -> right (3) -> center
        if (this.editor.pendingCount == 1) {
            // Else-if keeps it to one step: a pendingCount of 2 becomes 3 on a click and
            // right-aligns, with no further branch run.
            this.editor.pendingCount = 2;
            this.editor.textEditView.setGravity(Gravity.LEFT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.editor.pendingCount == 2) {
            this.editor.pendingCount = 3;
            this.editor.textEditView.setGravity(Gravity.RIGHT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.editor.pendingCount == 3) {
            // Values outside 1 to 3 match no branch and leave the alignment untouched.
            this.editor.pendingCount = 1;
            this.editor.textEditView.setGravity(Gravity.CENTER);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
