/*
 * Click handler for the keyboard tool of CollageEditorActivity9's text toolbar. It gives the
 * keyboard icon the flat pressed colour and puts the other six tool icons back on their selector
 * drawable, so one tool looks active. It then asks the input method service to toggle input with
 * SHOW_FORCED and no hide flag.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights keyboardIcon and flips the soft keyboard between shown and hidden.
 */
class KeyboardClickListener4 implements View.OnClickListener {
    /**
     * Activity whose icon fields are restyled and whose getSystemService supplies the
     * InputMethodManager. It is set once and read on every click.
     */
    final CollageEditorActivity9 owner;

    KeyboardClickListener4(CollageEditorActivity9 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only this icon gets the pressed colour. The six lines after it reset every other tool,
        // so no earlier selection stays highlighted.
        this.owner.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
