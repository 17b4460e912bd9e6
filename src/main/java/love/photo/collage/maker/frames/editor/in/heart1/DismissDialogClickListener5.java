/*
 * A click closes the dialog passed in at construction and does nothing else, so the collage stays
 * exactly as it was.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener5 implements View.OnClickListener {

	/**
	 * The dialog that this listener's button closes.
	 */
	private final Dialog dialog;
    final CollageEditorActivity7 editor;

    DismissDialogClickListener5(CollageEditorActivity7 editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
    }

    /**
     * Closes the dialog and leaves the collage unchanged.
     */
    public void onClick(View view) {
        dialog.dismiss();
    }
}
