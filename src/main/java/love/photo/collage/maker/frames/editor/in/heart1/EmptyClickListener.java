/*
 * Click listener bound to CollageEditorActivity9 whose onClick does nothing, so clicks on its view
 * have no effect.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;

	EmptyClickListener(CollageEditorActivity9 owner) {
		this.owner = owner;
	}

	public void onClick(View v) {

	}
}
