/*
 * Sends the item's photo to FilterActivity. It closes the dialog, passes the path as the inputpath
 * extra, starts the activity for result with request code 101 and then calls showInterstitial.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenItemListener implements View.OnClickListener
{
    final CollageEditorActivity11 editor;
    private final Dialog dialog;
    private final Object item;
    OpenItemListener(CollageEditorActivity11 editor, Dialog dialog, Object item)
    {
        super();
        this.editor=editor;
        this.dialog=dialog;
        this.item=item;
    }

    public void onClick(View view)
    {
        this.dialog.dismiss();
        Intent intent=new Intent(editor,FilterActivity.class);
        // The item must be a PhotoItem, or the cast throws ClassCastException.
        intent.putExtra("inputpath", ((PhotoItem)item).getPath());
        editor.startActivityForResult(intent, 101);
        editor.showInterstitial();
        return;
    }
}
