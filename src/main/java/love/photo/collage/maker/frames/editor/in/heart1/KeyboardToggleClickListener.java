/*
 * Click handler for the keyboard button. It marks that button as the pressed toolbar tab, then
 * calls toggleSoftInput with SHOW_FORCED. That call shows the soft keyboard if it is hidden and
 * hides it if it is shown. The option grids are left as they are.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    KeyboardToggleClickListener(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onClick(View v) {
        // Only keyboardButton gets the pressed colour; the other six buttons go back to the normal
        // selector.
        owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
