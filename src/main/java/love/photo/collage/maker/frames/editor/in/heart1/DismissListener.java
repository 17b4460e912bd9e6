/*
 * Close button handler: a click dismisses the dialog passed to the constructor and does nothing
 * else.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissListener implements View.OnClickListener
{
    final CollageEditorActivity11 editor;
    private final Dialog dialog;
    DismissListener(CollageEditorActivity11 editor, Dialog dialog)
    {
        super();
        this.editor=editor;
        this.dialog=dialog;
    }

    public void onClick(View view)
    {
        this.dialog.dismiss();
        return;
    }
}
