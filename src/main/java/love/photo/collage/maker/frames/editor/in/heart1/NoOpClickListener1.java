/*
 * Click handler that ignores every click; it holds the activity reference but never reads it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class NoOpClickListener1 implements View.OnClickListener {
	final CollageMakerActivity owner;

	NoOpClickListener1(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// do nothing
	}
}
