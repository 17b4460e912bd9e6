/*
 * Closes the dialog, then launches PhotoPickerActivity for a result with request code 105.
 * ToolbarClickListener7 opens the same picker with code 320.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class PickImageClickListener implements View.OnClickListener {
    final CollageActivity owner;
    private final Dialog dialog;

    PickImageClickListener(CollageActivity c, Dialog dialog) {
        this.owner = c;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 105);
    }
}
