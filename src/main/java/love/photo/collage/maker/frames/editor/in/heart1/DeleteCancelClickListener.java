/*
 * Cancel side of the delete confirmation: a click only closes the dialog given at construction, so
 * the collage keeps every item.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DeleteCancelClickListener implements View.OnClickListener {

	/**
	 * The confirmation dialog that this button closes.
	 */
	private final Dialog dialog;
    final CollageEditorActivity4 editor;

    DeleteCancelClickListener(CollageEditorActivity4 collageEditorActivity4, Dialog checkDialog) {
		editor = collageEditorActivity4;
		this.dialog = checkDialog;
    }

    /**
     * Only dismisses the dialog, the same as DialogCancelClickListener.
     */
    public void onClick(View view) {
        dialog.dismiss();
    }
}
