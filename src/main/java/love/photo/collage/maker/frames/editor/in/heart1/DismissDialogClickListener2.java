/*
 * Click handler that closes the dialog given to its constructor, whichever view was clicked, and
 * makes no other change to the editor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener2 implements View.OnClickListener {
    final CollageEditorActivity5 editor;
    private final Dialog dialog;

    DismissDialogClickListener2(CollageEditorActivity5 collageEditorActivity5, Dialog dialog) {
        editor = collageEditorActivity5;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
