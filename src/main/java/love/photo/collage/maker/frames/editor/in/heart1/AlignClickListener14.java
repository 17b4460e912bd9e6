/*
 * Drives the align tool of StickerEditActivity's text panel: after restyling the toolbar, each
 * click advances the activity's baseScale counter and gives textView and alignButton the matching
 * gravity and image.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Steps the text alignment on each click, keeping the state in baseScale: 1 center, 2 left, 3 right.
 */
class AlignClickListener14 implements View.OnClickListener {
    /**
     * Activity holding the toolbar buttons, textView and the baseScale step shared with this
     * listener.
     */
    final StickerEditActivity owner;

    AlignClickListener14(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        // Every tool button is reset, so only align shows pressed.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles the text alignment: center -> left -> right -> center.
        if (this.owner.baseScale == 1) {
            // Only one branch runs per click; chained plain ifs would carry baseScale 1 through 2
            // and 3 back to 1, so the text would never leave centre.
            this.owner.baseScale = 2;
            this.owner.textView.setGravity(Gravity.LEFT);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.owner.baseScale == 2) {
            this.owner.baseScale = 3;
            this.owner.textView.setGravity(Gravity.RIGHT);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.owner.baseScale == 3) {
            // From 3 the step wraps to 1; any baseScale outside 1 to 3 matches nothing and only
            // the highlights change.
            this.owner.baseScale = 1;
            this.owner.textView.setGravity(Gravity.CENTER);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
