/*
 * Click handler that closes the dialog given at construction and does nothing else, so no collage
 * or editor state changes on a tap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;
    private final Dialog dialog;

    CancelDialogClickListener(final CollageEditorActivity6 editorActivity, final Dialog dialogInfo) {
        this.editor   = editorActivity;
        this.dialog = dialogInfo;
    }
    
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
