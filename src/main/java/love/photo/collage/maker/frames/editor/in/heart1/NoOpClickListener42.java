/*
 * Swallows clicks without effect; the owner passed to the constructor is kept but not used.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class NoOpClickListener42 implements View.OnClickListener {
	final CollageMakerActivity owner;

	NoOpClickListener42(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// do nothing
	}
}
