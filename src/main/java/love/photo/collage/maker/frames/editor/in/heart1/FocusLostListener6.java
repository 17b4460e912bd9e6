package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Hides the keyboard when focus is lost from the text editor.
 */
class FocusLostListener6 implements View.OnFocusChangeListener {

    final CollageEditorActivity4 editor;

    FocusLostListener6(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus hides the keyboard. Gaining focus does nothing here.
        if (!hasFocus) {
            editor.hideInputMethod();
        }
    }
}
