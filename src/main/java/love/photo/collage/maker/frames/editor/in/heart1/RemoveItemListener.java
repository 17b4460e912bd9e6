/*
 * Removes the tagged item from frameView, redraws the view and closes the dialog.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class RemoveItemListener implements View.OnClickListener
{
    final CollageEditorActivity11 editor;
    private final Dialog dialog;
    private final Object tag;
    RemoveItemListener(CollageEditorActivity11 editor, Object tag, Dialog dialog)
    {
        super();
        this.editor=editor;
        this.tag=tag;
        this.dialog=dialog;
    }

    public void onClick(View view)
    {
        // The item is removed before invalidate, so the next draw no longer shows it.
        editor.frameView.removeItem(tag);
        editor.frameView.invalidate();
        this.dialog.dismiss();
        return;
    }
}
