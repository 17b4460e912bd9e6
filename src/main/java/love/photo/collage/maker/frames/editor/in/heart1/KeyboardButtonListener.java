/*
 * Gives the keyboard tab a flat pressed colour and the six other tabs the selector drawable, so
 * only this tab looks active, then asks the input service to toggle the keyboard.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Click listener for the keyboard button of the text dialog; highlights it and toggles the soft keyboard.
 */
class KeyboardButtonListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    KeyboardButtonListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        // Setting the other tabs back to the selector clears any highlight left by an earlier tab,
        // and the selector still shows press feedback on its own.
        editor.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        InputMethodManager keyboard = (InputMethodManager)
                editor.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Because this is a toggle and not a show, a second tap closes an open keyboard while this
        // tab keeps its pressed colour.
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
