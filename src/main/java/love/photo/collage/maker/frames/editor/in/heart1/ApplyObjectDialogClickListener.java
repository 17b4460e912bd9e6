package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

/**
 * Removes the object given at construction from the collage, then closes the dialog.
 */
class ApplyObjectDialogClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;
    private final Object data;
    private final Dialog dialog;

    ApplyObjectDialogClickListener(final CollageEditorActivity6 editorActivity, final Object data, final Dialog dialog) {
        this.editor   = editorActivity;
        this.data = data;
        this.dialog = dialog;
    }
    
    public void onClick(final View view) {
        // The object is removed and redrawn before the dialog is dismissed.
        this.editor.collageView.removeItem(this.data);
        this.editor.collageView.invalidate();
        this.dialog.dismiss();
    }
}
