/*
 * Focus listener that hides the text keyboard when the watched view loses focus; gaining focus
 * does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLossListener3 implements View.OnFocusChangeListener {
	final CollageMakerActivity owner;
	
	FocusLossListener3(CollageMakerActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			owner.hideTextKeyboard();
		}
	}
}
