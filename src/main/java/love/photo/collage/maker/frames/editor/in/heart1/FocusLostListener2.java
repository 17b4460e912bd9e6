/*
 * Hides the text keyboard of CollageEditorActivity9 when its view loses focus; gaining focus does
 * nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLostListener2 implements View.OnFocusChangeListener {
	final CollageEditorActivity9 owner;

	FocusLostListener2(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			owner.hideTextKeyboard();
		}
	}
}
