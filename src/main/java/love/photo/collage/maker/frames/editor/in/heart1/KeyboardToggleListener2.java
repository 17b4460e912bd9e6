package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

// Keyboard button — toggles the soft keyboard
class KeyboardToggleListener2 implements View.OnClickListener {
    final CollageActivity activity;
    KeyboardToggleListener2(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {
        // Only the highlights change here; grid visibility is left as it was. The toggle below
        // passes SHOW_FORCED and no hide flag.
        activity.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
