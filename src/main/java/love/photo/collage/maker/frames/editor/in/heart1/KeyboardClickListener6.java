/*
 * Handles taps on the keyboard tool of CollageMakerActivity2. The keyboard button takes the flat
 * pressed colour. The fonts, colours, background colour, shadow colour, align and done buttons
 * fall back to adtext_button_selector. The input method service is then asked to toggle the soft
 * keyboard with SHOW_FORCED.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard tab of the text dialog: highlights it and toggles the soft keyboard.
 */
class KeyboardClickListener6 implements View.OnClickListener {
    /**
     * Activity whose button fields are read on every click, so it must have assigned them before
     * the first tap.
     */
    final CollageMakerActivity2 owner;

    KeyboardClickListener6(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void onClick(View v) {
        // The pressed colour goes on this view alone, and the six resets that follow leave one
        // tool marked active.
        this.owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // This toggles, so a second tap hides the keyboard again.
        ((InputMethodManager) this.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
