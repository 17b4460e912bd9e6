/*
 * Click handler that dismisses the dialog given at construction; the activity reference is stored
 * but onClick does not use it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class CloseDialogClickListener implements OnClickListener {
	final CollageEditorActivity2 outer;
	private final Dialog dialog;

	CloseDialogClickListener(CollageEditorActivity2 outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
