/*
 * Click handler for a cancel button in CollageEditorActivity3; it keeps the editor and the dialog
 * passed in, and each click dismisses that dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class CancelPhotoListener implements View.OnClickListener {

	private final Dialog dialog;
    final CollageEditorActivity3 editor;

    CancelPhotoListener(CollageEditorActivity3 editor, Dialog dialog) {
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
