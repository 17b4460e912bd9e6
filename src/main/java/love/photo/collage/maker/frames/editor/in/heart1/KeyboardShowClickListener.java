/*
 * Handles the keyboard tool: it marks that button as the active one, resets the other toolbar
 * buttons to their selector look, then asks the input method service to toggle the soft keyboard.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardShowClickListener implements View.OnClickListener {
    final CollageEditorActivity13 owner;

    KeyboardShowClickListener(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {
        // Only keyboardButton gets the pressed color, and the six other toolbar buttons go back to
        // the selector, so one text tool at a time looks active.
        owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The input method service is looked up from the activity on each click.
        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED with no hide flag. A toggle hides the keyboard if
        // it is already open.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
