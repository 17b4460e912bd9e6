/*
 * Closes the dialog and opens PhotoPickerActivity for CollageEditorActivity, which gets the picked
 * photo's path back under request code 105.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ReplacePhotoClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;
    private final Dialog dialog;

    ReplacePhotoClickListener(CollageEditorActivity editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first so the dialog is gone when the picker returns.
        dialog.dismiss();
        Intent intent = new Intent(editor, PhotoPickerActivity.class);
        editor.startActivityForResult(intent, 105);
    }
}
