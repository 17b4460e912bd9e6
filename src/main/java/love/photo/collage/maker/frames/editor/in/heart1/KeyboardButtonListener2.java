/*
 * Keyboard tool of CollageEditorActivity11's text dialog. A click gives the keyboard button the
 * pressed colour, returns the font, colour, background colour, shadow colour, align and done
 * buttons to their selector drawable, and toggles the soft keyboard through the input method
 * service.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard button of CollageEditorActivity11's text dialog.
 */
class KeyboardButtonListener2 implements View.OnClickListener {
    final CollageEditorActivity11 editor;

    KeyboardButtonListener2(CollageEditorActivity11 editor) {
        this.editor = editor;
    }

    /**
     * SHOW_FORCED with no hide flag, so each click shows or hides the
     * keyboard.
     */
    @Override
    public void onClick(View view) {
        // Setting every toolbar button on each click keeps exactly one looking pressed, whatever
        // tool was active before.
        this.editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.editor.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
