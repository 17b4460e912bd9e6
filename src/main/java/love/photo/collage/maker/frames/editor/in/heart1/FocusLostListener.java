/*
 * Focus listener that hides the soft keyboard through the activity's hideTextKeyboard when the
 * watched view loses focus; gaining focus does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
    final CollageMakerActivity2 owner;

    FocusLostListener(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            this.owner.hideTextKeyboard();
        }
    }
}
