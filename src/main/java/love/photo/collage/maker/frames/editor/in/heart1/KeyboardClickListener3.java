/*
 * Keyboard tool of CollageMakerActivity's text dialog. A click gives keyboardButton the pressed
 * colour and the other six toolbar buttons the selector background, then toggles the soft keyboard
 * with SHOW_FORCED, so it opens when hidden and closes when shown.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard tool of the text dialog: highlights itself and toggles the soft keyboard.
 */
class KeyboardClickListener3 implements View.OnClickListener {
	final CollageMakerActivity owner;

	KeyboardClickListener3(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Resetting all seven buttons on each click keeps one tool highlighted at a time.
		owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
}
