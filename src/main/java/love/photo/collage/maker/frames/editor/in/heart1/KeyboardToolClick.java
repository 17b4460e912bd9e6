/*
 * Switches the sticker editor's text toolbar to the keyboard tab, marks that tab as selected and
 * toggles the soft keyboard.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToolClick implements View.OnClickListener {
    final StickerEditActivity owner;

    KeyboardToolClick(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View view) {
        // The keyboard button gets the pressed colour, and the six other tool buttons are reset to
        // the selector drawable, so only one tab looks active.
        this.owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // toggleSoftInput(InputMethodManager.SHOW_FORCED, 0) uses SHOW_FORCED and no hide flag, so a tap shows the
        // keyboard if hidden and hides it if shown.
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.owner.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
