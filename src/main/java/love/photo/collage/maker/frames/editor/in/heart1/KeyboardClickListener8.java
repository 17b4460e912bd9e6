/*
 * Keyboard tool handler for PhotoEditorActivity. All views are read through the activity at click
 * time. The service is looked up by the literal "input_method", the same string as
 * Context.INPUT_METHOD_SERVICE, and its toggle uses SHOW_FORCED with no hide flag.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights the keyboard button and toggles the soft keyboard, so a second click hides it again.
 */
class KeyboardClickListener8 implements View.OnClickListener {
    /**
     * Activity owning the tool views; set once in the constructor.
     */
    final PhotoEditorActivity owner;

    KeyboardClickListener8(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
        // Only this view gets the pressed colour. The next six go back to adtext_button_selector,
        // so the bar shows one active tool.
        owner.keyboard.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.font.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.color.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.background.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadow.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.align.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.done.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) owner.getSystemService("input_method")).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
