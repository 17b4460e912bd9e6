/*
 * Click handler that only dismisses the dialog passed to its constructor, the same behaviour as
 * CloseDialogClickListener.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissClickListener implements OnClickListener {
	final CollageEditorActivity2 outer;
	private final Dialog dialog;

	DismissClickListener(CollageEditorActivity2 outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
	}
}
