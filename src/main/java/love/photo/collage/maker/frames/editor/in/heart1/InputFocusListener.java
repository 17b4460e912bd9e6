/*
 * Hides the text keyboard through the editor when the watched view loses focus; gaining focus does
 * nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class InputFocusListener implements View.OnFocusChangeListener {
    final CollageEditorActivity editor;

    InputFocusListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus)
            editor.hideTextKeyboard();
    }
}
