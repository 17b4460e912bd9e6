/*
 * Highlights keyboardButton and toggles the soft keyboard with SHOW_FORCED; toggleSoftInput hides
 * the keyboard if it is already showing. Unlike the sibling listeners it leaves every grid and
 * panel as it is.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardClickListener implements View.OnClickListener {
    final CollageEditorActivity5 activity;

    ShowKeyboardClickListener(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Only keyboardButton gets the pressed color; the other six are reset.
        this.activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
