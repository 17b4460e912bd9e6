/*
 * Hides the editor's text keyboard when the watched view loses focus; gaining focus does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLostListener5 implements View.OnFocusChangeListener {
    final CollageEditorActivity3 activity;

    FocusLostListener5(CollageEditorActivity3 outer) { activity = outer; }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) activity.hideTextKeyboard();
    }
}
