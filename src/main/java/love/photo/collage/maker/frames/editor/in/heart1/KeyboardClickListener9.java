package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Marks the keyboard button pressed and toggles the soft keyboard. Panel visibility is left as it is.
 */
class KeyboardClickListener9 implements View.OnClickListener {
    final PhotoTextEditorActivity owner;

    KeyboardClickListener9(PhotoTextEditorActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View v) {
        this.owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        InputMethodManager imm = (InputMethodManager) this.owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED with no hide flag. A toggle hides the keyboard if
        // it is already open.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
