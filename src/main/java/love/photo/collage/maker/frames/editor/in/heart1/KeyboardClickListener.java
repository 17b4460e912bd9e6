/*
 * Keyboard tool of CollageEditorActivity6's text dialog. A click marks the keyboard button with
 * the pressed colour, puts the font, colour, back colour, shadow colour, align and done buttons
 * back on their selector background, then toggles the soft keyboard.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights keyboardButton and toggles the soft keyboard, so a second click hides it again.
 */
class KeyboardClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    KeyboardClickListener(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    public void onClick(final View view) {
        // All seven toolbar buttons are set on each click, so the pressed look moves here from any
        // tool that held it.
        this.editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // SHOW_FORCED with no hide flag.
        ((InputMethodManager) this.editor.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
