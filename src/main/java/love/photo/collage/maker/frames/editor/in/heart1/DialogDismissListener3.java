/*
 * Click handler that first closes the given dialog and then starts PhotoPickerActivity for a
 * result under request code 105, so the editor activity gets the pick back in its result callback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DialogDismissListener3 implements View.OnClickListener {

    private final Dialog dialog;
    final PhotoEditorActivity activity;

    DialogDismissListener3(PhotoEditorActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, PhotoPickerActivity.class), 105);
    }
}
