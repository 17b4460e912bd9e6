/*
 * Applies a chosen photo item. It closes the dialog, decodes the item's file scaled to the screen
 * size into editor.baseBitmap and flips it with mode Aaadis. The result goes to SaveBitmapTask4,
 * which writes it and then starts FlipPhotoTask5.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

class ApplyItemListener implements View.OnClickListener
{
    final CollageEditorActivity11 editor;
    private final Dialog dialog;
    private final Object item;
    ApplyItemListener(CollageEditorActivity11 editor, Dialog dialog, Object item)
    {
        super();
        this.editor=editor;
        this.dialog=dialog;
        this.item=item;
    }

    public void onClick(View view)
    {
        this.dialog.dismiss();
        Point screenSize=new android.graphics.Point();
        screenSize=editor.getScreenSize();
        editor.baseBitmap=BitmapUtils.decodeSampledBitmap(editor,screenSize.x,screenSize.y,true,null,((PhotoItem)this.item).getPath().toString());
        try
        {
            // A failed decode leaves baseBitmap null, so nothing is saved, and the dialog is
            // already closed.
            if(editor.baseBitmap!=null)
            {
                new SaveBitmapTask4(editor, CollageEditorActivity11.flipBitmap(editor.baseBitmap,(BitmapMode.Aaadis))).execute(new String[]{editor.currentPath});
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return;
    }
}
