/*
 * Click handler that only dismisses the dialog passed in at construction; the editor it holds is
 * left as it was, and nothing is redrawn.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener3 implements View.OnClickListener {
    final CollageEditorActivity6 editor;
    private final Dialog dialog;

    DismissDialogClickListener3(final CollageEditorActivity6 collageEditorActivity3, final Dialog dialogInfo) {
        this.editor   = collageEditorActivity3;
        this.dialog = dialogInfo;
    }
    
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
