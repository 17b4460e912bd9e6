/*
 * Hides the text keyboard through the editor whenever the watched view loses focus; gaining focus
 * does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLossListener2 implements View.OnFocusChangeListener {
    final CollageEditorActivity10 editor;

    FocusLossListener2(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onFocusChange(View view, boolean hasFocus) {
        if(!hasFocus) {
            this.editor.hideTextKeyboard();
        }

    }
}
