/*
 * Restyles CollageEditorActivity4's text toolbar so align looks pressed, then advances the
 * activity's defaultMode step around centre, left and right, giving textEditor the matching
 * gravity and alignButton the matching image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Highlights alignButton and steps the text preview alignment on each click.
 */
class AlignClickListener5 implements View.OnClickListener {
    /**
     * Activity holding the buttons, textEditor and the defaultMode step kept between clicks.
     */
    final CollageEditorActivity4 editor;

    AlignClickListener5(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Six tools return to their selector background and align takes the pressed colour,
        // removing any earlier highlight.
        this.editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // cycles center (1) -> left (2) -> right (3) -> center
        if (this.editor.defaultMode == 1) {
            // Else-if stops a cascade: separate ifs would take defaultMode 1 through 2 and 3 back
            // to 1 in one click.
            this.editor.defaultMode = 2;
            this.editor.textEditor.setGravity(Gravity.LEFT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.editor.defaultMode == 2) {
            this.editor.defaultMode = 3;
            this.editor.textEditor.setGravity(Gravity.RIGHT);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.editor.defaultMode == 3) {
            // From 3 it wraps to 1 and centre; values outside 1 to 3 leave gravity and icon alone.
            this.editor.defaultMode = 1;
            this.editor.textEditor.setGravity(Gravity.CENTER);
            this.editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
