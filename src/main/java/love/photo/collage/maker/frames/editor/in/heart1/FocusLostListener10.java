/*
 * Hides the activity's text keyboard when the watched view loses focus; gaining focus does
 * nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLostListener10 implements View.OnFocusChangeListener {
    final CollageActivity owner;

    FocusLostListener10(CollageActivity c) {
        this.owner = c;
    }

    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.owner.hideTextKeyboard();
        }
    }
}
