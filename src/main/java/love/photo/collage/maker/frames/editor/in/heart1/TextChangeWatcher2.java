/*
 * Implements TextWatcher with empty callbacks, so an input watched by it behaves as if unwatched;
 * its single field is the activity passed in when it is created.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the text input of an editor; every callback does nothing.
 */
class TextChangeWatcher2 implements TextWatcher {
    /**
     * Written once by the constructor; nothing in this class reads it afterwards.
     */
    final Activity activity;

    TextChangeWatcher2(Activity activity) {
        this.activity = activity;
    }

    /**
     * Invoked after each change to the text; the empty body leaves everything as it was.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
