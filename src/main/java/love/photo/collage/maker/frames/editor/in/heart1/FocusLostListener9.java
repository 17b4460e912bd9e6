package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Hides the keyboard when focus is lost from the text input.
 */
class FocusLostListener9 implements View.OnFocusChangeListener {

    final CollageEditorActivity7 editor;

    FocusLostListener9(CollageEditorActivity7 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus hides the keyboard. Gaining focus does nothing here.
        if (!hasFocus) {
            editor.hideInput();
        }
    }
}
