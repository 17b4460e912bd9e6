package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLostListener7 implements View.OnFocusChangeListener {
    final CollageEditorActivity5 editor;

    FocusLostListener7(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        // Hides the keyboard only when focus leaves the field, not when it arrives.
        if (!focused) {
            editor.hideTextKeyboard();
        }
    }
}
