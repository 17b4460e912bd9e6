/*
 * Click handler that closes the dialog given at construction; the activity reference is stored but
 * not used here.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener23 implements View.OnClickListener {
	final CollageMakerActivity owner;
	
	private final Dialog dialog;

	DismissDialogListener23(CollageMakerActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
