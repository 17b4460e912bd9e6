/*
 * Click listener whose single action is dismissing its dialog; the activity passed in is kept in a
 * field but onClick never reads it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final CollageMakerActivity2 owner;
    private final Dialog dialog;

    DismissDialogListener(CollageMakerActivity2 collageMakerActivity2, Dialog dialog) {
        this.owner = collageMakerActivity2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
