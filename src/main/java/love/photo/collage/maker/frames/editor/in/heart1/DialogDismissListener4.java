/*
 * Click handler that dismisses the dialog given to its constructor, whatever view was clicked.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener4 implements View.OnClickListener {
    final CollageActivity owner;
    private final Dialog dialog;

    DialogDismissListener4(CollageActivity c, Dialog dialog) {
        this.owner = c;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
