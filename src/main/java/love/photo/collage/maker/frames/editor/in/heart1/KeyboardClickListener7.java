/*
 * Keyboard tool of PhotoCollageActivity's text toolbar. Each click makes keyboardIcon the only one
 * of the seven tool icons with the pressed colour and resets the rest to their selector. It then
 * calls InputMethodManager.toggleSoftInput with SHOW_FORCED and no hide flag.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Highlights keyboardIcon and flips the soft keyboard between shown and hidden.
 */
class KeyboardClickListener7 implements View.OnClickListener {
    /**
     * Activity whose icons and input method service are used; it is fixed at construction.
     */
    final PhotoCollageActivity activity;

    KeyboardClickListener7(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each line targets a different view, so their order does not matter. All seven must be
        // listed, though, or an earlier selection stays highlighted.
        this.activity.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
