/*
 * Click handler that only closes the dialog it was built with; onClick does not use the stored
 * activity reference.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final CollageMakerActivity2 owner;
    private final Dialog dialog;

    DismissDialogClickListener(CollageMakerActivity2 collageMakerActivity2, Dialog dialog) {
        this.owner = collageMakerActivity2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
