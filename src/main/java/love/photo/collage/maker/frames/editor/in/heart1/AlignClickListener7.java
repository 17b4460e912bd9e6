/*
 * Makes align the pressed tool in CollageEditorActivity9's text toolbar and advances the
 * activity's selectedIconPosition step, so each click gives editText the next gravity and
 * alignIcon the matching image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Highlights alignIcon and steps the text alignment on each click.
 */
class AlignClickListener7 implements View.OnClickListener {
    /**
     * Activity whose icons, editText and selectedIconPosition this listener shares and updates.
     */
    final CollageEditorActivity9 owner;

    AlignClickListener7(CollageEditorActivity9 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The six other icons get the selector background and align gets the pressed colour, so
        // the previous highlight goes away.
        this.owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // cycles center (1) -> left (2) -> right (3) -> center
        if (this.owner.selectedIconPosition == 1) {
            // Only the first matching branch runs; for example, selectedIconPosition 1 becomes 2
            // and left-aligns, rather than stepping on to 3.
            this.owner.selectedIconPosition = 2;
            this.owner.editText.setGravity(Gravity.LEFT);
            this.owner.alignIcon.setImageResource(R.drawable.adtext_align_left);
        } else if (this.owner.selectedIconPosition == 2) {
            this.owner.selectedIconPosition = 3;
            this.owner.editText.setGravity(Gravity.RIGHT);
            this.owner.alignIcon.setImageResource(R.drawable.adtext_align_right);
        } else if (this.owner.selectedIconPosition == 3) {
            // A value outside 1 to 3 matches no branch and leaves the alignment as it was.
            this.owner.selectedIconPosition = 1;
            this.owner.editText.setGravity(Gravity.CENTER);
            this.owner.alignIcon.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
