/*
 * Click handler that just dismisses the dialog it was built with; the editor reference is kept but
 * not touched in onClick.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener3 implements View.OnClickListener {
    final CollageEditorActivity10 editor;
    private final Dialog dialog;

    DismissDialogListener3(CollageEditorActivity10 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
