/*
 * Closes the dialog and opens PhotoPickerActivity for a result with request code 105, which comes
 * back to the editor activity's result callback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class GalleryOpenListener implements View.OnClickListener
{
    final CollageEditorActivity11 editor;
    private final Dialog dialog;
    GalleryOpenListener(CollageEditorActivity11 editor, Dialog dialog)
    {
        super();
        this.editor=editor;
        this.dialog=dialog;
    }

    public void onClick(View view)
    {
        this.dialog.dismiss();
        editor.startActivityForResult(new Intent(editor,(PhotoPickerActivity.class)) , 105);
        return;
    }
}
