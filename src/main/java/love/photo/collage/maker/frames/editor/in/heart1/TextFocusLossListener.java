/*
 * Hides the text keyboard when the watched view loses focus; gaining focus does nothing here.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class TextFocusLossListener implements View.OnFocusChangeListener {
    final CollageEditorActivity6 editor;

    TextFocusLossListener(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }
    
    public void onFocusChange(final View view, final boolean b) {
        if (!b) {
            this.editor.hideTextKeyboard();
        }
    }
}
