/*
 * Closes the dialog passed to the constructor when the clicked view is tapped, and does nothing
 * else to the editor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {

	private final Dialog dialog;
    final CollageEditorActivity4 editor;

    DialogCancelClickListener(CollageEditorActivity4 collageEditorActivity4, Dialog checkDialog) {
		editor = collageEditorActivity4;
		dialog = checkDialog;
    }

    public void onClick(View view) {
        // Dismissing only closes the dialog; the editor state is left as it was.
        dialog.dismiss();
    }
}
