/*
 * Click handler that dismisses the dialog it was built with; the editor reference is stored, but
 * the click acts on nothing else.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {
    final CollageEditorActivity8 editor;
    private final Dialog dialog;

    DialogCloseListener(CollageEditorActivity8 collageEditorActivity8, Dialog dialog) {
        this.editor = collageEditorActivity8;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
