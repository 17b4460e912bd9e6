/*
 * Closes the dialog and starts PhotoPickerActivity with request code 105, so the picked photo
 * returns to the editor's onActivityResult under that code.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryDialogClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;
    private final Dialog dialog;

    OpenGalleryDialogClickListener(final CollageEditorActivity6 collageEditorActivity6, final Dialog dialogInfo) {
        this.editor   = collageEditorActivity6;
        this.dialog = dialogInfo;
    }
    
    public void onClick(final View view) {
        this.dialog.dismiss();
        this.editor.startActivityForResult(new Intent(this.editor, PhotoPickerActivity.class), 105);
    }
}
