/*
 * Closes the dialog and opens PhotoPickerActivity for CollageEditorActivity3, which gets the
 * picked photo's path back under request code 105.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ReplacePhotoListener implements View.OnClickListener {
    final CollageEditorActivity3 activity;
    private final Dialog dialog;

    ReplacePhotoListener(CollageEditorActivity3 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Dismissed first so the dialog is gone when the picker returns.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, PhotoPickerActivity.class);
        this.activity.startActivityForResult(intent, 105);
    }
}
