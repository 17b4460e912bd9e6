package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener {

	final PhotoCollageActivity activity;

    FocusLostListener3(PhotoCollageActivity activity) {
        this.activity = activity;
    }


	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Hides the soft keyboard when the field loses focus. Gaining focus does nothing.
		if (!hasFocus) {
			activity.hideSoftKeyboard();
		}
	}
	
	
}
