/*
 * Marks the keyboard tab as pressed, resets the other six text toolbar buttons to the selector
 * drawable, and toggles the soft keyboard with SHOW_FORCED, so a second click hides a keyboard
 * that the first one showed. Unlike the panel listeners, it leaves the grids and layouts as they
 * are.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    ToggleKeyboardListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
        // Setting the pressed color on this button and the selector on the rest keeps a single
        // highlighted tab.
        this.editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager)this.editor.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
