/*
 * Click handler whose only action is dismissing the dialog passed in; the stored activity is never
 * read.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener5 implements View.OnClickListener {
	final CollageMakerActivity owner;
	
	private final Dialog dialog;

	DismissDialogListener5(CollageMakerActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
