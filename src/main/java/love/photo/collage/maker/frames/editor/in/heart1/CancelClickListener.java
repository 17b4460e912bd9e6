/*
 * Click handler for a dialog's cancel button in CollageEditorActivity: it keeps the editor and the
 * dialog given to its constructor, and a click only dismisses that dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    private final Dialog dialog;

    CancelClickListener(CollageEditorActivity editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only closes the dialog. The editor is left unchanged.
        dialog.dismiss();
    }
}
