/*
 * Closes the dialog it was built with when clicked; the CollageEditorActivity9 reference is stored
 * but never read.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener22 implements View.OnClickListener {
	final CollageEditorActivity9 owner;
	private final Dialog dialog;

	DismissDialogListener22(CollageEditorActivity9 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public void onClick(View v) {

		dialog.dismiss();
	}
}
