/*
 * Dialog button handler that closes the dialog and opens the photo picker for a result. The picked
 * photo comes back to the activity's onActivityResult under request code 105.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DismissAndGalleryClickListener implements View.OnClickListener {
    final CollageMakerActivity2 owner;
    private final Dialog dialog;

    DismissAndGalleryClickListener(CollageMakerActivity2 collageMakerActivity2, Dialog dialog) {
        this.owner = collageMakerActivity2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.owner.startActivityForResult(new Intent(this.owner, PhotoPickerActivity.class), 105);
    }
}
