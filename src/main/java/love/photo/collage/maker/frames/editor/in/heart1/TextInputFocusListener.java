package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Hides the keyboard when the quick text field of CollageEditorActivity11 loses focus.
 */
class TextInputFocusListener implements View.OnFocusChangeListener {

    final CollageEditorActivity11 editor;

    TextInputFocusListener(CollageEditorActivity11 editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus hides the keyboard. Gaining focus does nothing here.
        if (!hasFocus) {
            editor.hideTextKeyboard();
        }
    }
}
