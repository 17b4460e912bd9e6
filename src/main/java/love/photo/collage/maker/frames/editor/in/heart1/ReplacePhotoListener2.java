/*
 * Closes the dialog and opens PhotoPickerActivity for CollageEditorActivity10, which gets the
 * picked photo's path back under request code 105.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ReplacePhotoListener2 implements View.OnClickListener {
    final CollageEditorActivity10 editor;
    private final Dialog dialog;

    ReplacePhotoListener2(CollageEditorActivity10 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // Dismissed first so the dialog is gone when the picker returns.
        this.dialog.dismiss();
        Intent intent = new Intent(this.editor, PhotoPickerActivity.class);
        this.editor.startActivityForResult(intent, 105);
    }
}
