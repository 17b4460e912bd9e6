/*
 * Click handler that closes the dialog given at construction and does nothing else; onClick never
 * reads owner, so editor state stays as it was.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class CloseDialogClickListener2 implements View.OnClickListener {

    final PhotoEditorActivity owner;
    private final Dialog dialog;

    CloseDialogClickListener2(final PhotoEditorActivity main, final Dialog dialog) {
        super();
        owner = main;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }

}
