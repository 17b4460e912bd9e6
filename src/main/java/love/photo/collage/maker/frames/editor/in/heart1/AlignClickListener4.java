/*
 * Marks align as the pressed tool in CollageMakerActivity's text dialog and advances the
 * activity's textAlign step, applying the matching gravity to textPreview and image to
 * alignButton.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.Gravity;
import android.view.View;

/**
 * Align tool of the text dialog: each click steps the preview centre -> left -> right -> centre.
 */
class AlignClickListener4 implements View.OnClickListener {
	/**
	 * Activity that owns the buttons, textPreview and textAlign read and written here.
	 */
	final CollageMakerActivity owner;

	AlignClickListener4(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Other tools get the selector and align gets the pressed colour, so only one tool looks
		// active.
		owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
		// textAlign 1, 2 and 3 stand for centre, left and right.
		if (owner.textAlign == 1) {
			// Else-if means one step per click; a textAlign outside 1 to 3 changes nothing here.
			owner.textAlign = 2;
			owner.textPreview.setGravity(Gravity.LEFT);
			owner.alignButton.setImageResource(R.drawable.adtext_align_left);
		} else if (owner.textAlign == 2) {
			owner.textAlign = 3;
			owner.textPreview.setGravity(Gravity.RIGHT);
			owner.alignButton.setImageResource(R.drawable.adtext_align_right);
		} else if (owner.textAlign == 3) {
			owner.textAlign = 1;
			owner.textPreview.setGravity(Gravity.CENTER);
			owner.alignButton.setImageResource(R.drawable.adtext_align_center);
		}
	}
}
