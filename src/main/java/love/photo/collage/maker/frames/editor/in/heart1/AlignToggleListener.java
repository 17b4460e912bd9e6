/*
 * Cycles the text editor's alignment on each tap of the align button and marks that button as the
 * active tool. The cycle state lives in the activity's zoomLevel field, which this listener reads
 * and moves through 1, 2 and 3. The text gravity and the button icon are then set to match the new
 * value.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

// Align cycle button listener
class AlignToggleListener implements View.OnClickListener {
    final CollageActivity activity;
    AlignToggleListener(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Every toolbar button is reset to the selector drawable except alignButton, which gets
        // the pressed color.
        activity.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The order is center, then left, then right, then back: a value of 1 becomes 2 with left
        // gravity, and 3 becomes 1 with center. A zoomLevel outside 1 to 3 matches no branch, so
        // the tap changes only the highlights.
        if (activity.zoomLevel == 1) {
            activity.zoomLevel = 2;
            activity.textEditor.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (activity.zoomLevel == 2) {
            activity.zoomLevel = 3;
            activity.textEditor.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (activity.zoomLevel == 3) {
            activity.zoomLevel = 1;
            activity.textEditor.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
