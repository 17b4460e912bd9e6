package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard tab of the collage editor, mirroring KeyboardToolClick for CollageEditorActivity's
 * differently named buttons.
 */
class KeyboardToolClick2 implements View.OnClickListener {
    final CollageEditorActivity owner;

    KeyboardToolClick2(CollageEditorActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View view) {
        // The keyboard button takes the pressed colour and every other tool button is reset, so
        // exactly one looks selected.
        this.owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // SHOW_FORCED with no hide flag: each tap flips the soft keyboard between
        // shown and hidden.
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.owner.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
