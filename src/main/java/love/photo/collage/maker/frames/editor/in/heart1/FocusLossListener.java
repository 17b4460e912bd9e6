/*
 * Focus listener that hides the text keyboard when its view loses focus; gaining focus does
 * nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener {
    final CollageEditorActivity8 editor;

    FocusLossListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        if (!z) {
            this.editor.hideTextKeyboard();
        }
    }
}
