package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLostListener8 implements View.OnFocusChangeListener {
    final PhotoEditorActivity owner;

    FocusLostListener8(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onFocusChange(final View view, final boolean hasFocus) {
        // The keyboard is hidden only when focus is lost, not when it is gained.
        if (!hasFocus) {
            owner.hideCaptionKeyboard();
        }
    }
}
