/*
 * Click handler for the keyboard tab. It marks the keyboard button as pressed, resets the other
 * six toolbar buttons and toggles the soft keyboard. Unlike the other tabs, it leaves the grids
 * and layouts as they are, so the last panel stays visible.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class SoftInputToggleListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    SoftInputToggleListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    /**
     * "input_method" is Context.INPUT_METHOD_SERVICE. The keyboard is toggled with
     * SHOW_FORCED and no hide flag, so each click shows or hides the keyboard.
     */
    @Override
    public void onClick(View view) {
        // The pressed color on this button alone shows that the keyboard tab is active.
        this.editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.editor.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
