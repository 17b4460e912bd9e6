/*
 * Click handler whose only effect is to dismiss the dialog passed in; it acts like
 * CloseDialogClickListener2 and leaves owner untouched.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener4 implements View.OnClickListener {
    final PhotoEditorActivity owner;
    private final Dialog dialog;

    DismissDialogClickListener4(final PhotoEditorActivity main, final Dialog dialog2) {
        super();
        owner = main;
        dialog = dialog2;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }
}
