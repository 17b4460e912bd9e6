/*
 * Makes the align icon the pressed tool in PhotoCollageActivity's text toolbar and advances the
 * activity's sampleSize step, so each click changes textPreview's gravity and swaps alignIcon's
 * image to the new alignment.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Highlights alignIcon and steps the text alignment on each click.
 */
class AlignClickListener10 implements View.OnClickListener {
    /**
     * Activity whose icons, textPreview and sampleSize this listener shares and updates.
     */
    final PhotoCollageActivity activity;

    AlignClickListener10(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The six other icons return to the selector background while align takes the pressed
        // colour, dropping any earlier highlight.
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // sampleSize cycles 1 -> 2 -> 3 -> 1, which is centre -> left -> right -> centre
        if (this.activity.sampleSize == 1) {
            // Only the first matching branch runs, so one click moves one step; without else-if,
            // sampleSize 1 would pass through 2 and 3 and end at 1.
            this.activity.sampleSize = 2;
            this.activity.textPreview.setGravity(Gravity.LEFT);
            this.activity.alignIcon.setImageResource(R.drawable.adtext_align_left);
        } else if (this.activity.sampleSize == 2) {
            this.activity.sampleSize = 3;
            this.activity.textPreview.setGravity(Gravity.RIGHT);
            this.activity.alignIcon.setImageResource(R.drawable.adtext_align_right);
        } else if (this.activity.sampleSize == 3) {
            this.activity.sampleSize = 1;
            this.activity.textPreview.setGravity(Gravity.CENTER);
            this.activity.alignIcon.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
