/*
 * Click handler that only dismisses the dialog passed to its constructor; onClick touches nothing
 * else on the editor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    final CollageEditorActivity10 editor;
    private final Dialog dialog;

    CloseDialogListener(CollageEditorActivity10 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
