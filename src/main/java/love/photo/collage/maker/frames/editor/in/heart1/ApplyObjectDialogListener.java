package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

/**
 * Dialog button handler. It removes target from the collage view, redraws, then dismisses the
 * dialog.
 */
class ApplyObjectDialogListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;
    private final Dialog dialog;
    private final Object target;

    ApplyObjectDialogListener(CollageEditorActivity10 editor, Object target, Dialog dialog) {
        this.editor = editor;
        this.target = target;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.editor.collageView.removeItem(this.target);
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}
