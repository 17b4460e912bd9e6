package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Marks the keyboard button pressed. Panel visibility is left as it is.
 */
class KeyboardClickListener5 implements View.OnClickListener {
    final CollageEditorActivity12 this$;

    KeyboardClickListener5(CollageEditorActivity12 c) {
        this$ = c;
    }
    @Override
    public void onClick(View v) {
        this$.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this$.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this$.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        InputMethodManager imm = (InputMethodManager) this$.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The flags 2 and 0 are SHOW_FORCED and no hide flag. A toggle hides the keyboard if
        // it is already open.
        imm.toggleSoftInput(2, 0);
    }
}
