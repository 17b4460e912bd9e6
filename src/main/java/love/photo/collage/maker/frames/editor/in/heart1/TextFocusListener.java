/*
 * Hides the keyboard through owner.dismissKeyboard when the watched view loses focus; gaining
 * focus does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final CollageEditorActivity2 owner;

    TextFocusListener(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            owner.dismissKeyboard();
        }
    }
}
