/*
 * Click handler tied to one dialog and one picked item. The decoded bitmap is stored in the
 * owner's shared frameBitmap field, replacing whatever was there, and only a non-null decode goes
 * on to SaveBitmapTask5.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.d.BitmapUtils;

/**
 * Dismisses the dialog, decodes the picked photo at display size, flips it and saves it to
 * owner.currentPath.
 */
class FlipClickListener implements View.OnClickListener
{
  final CollageMakerActivity owner;
  private final Dialog dialog;
  private final Object item;
  
  FlipClickListener(CollageMakerActivity activity, Dialog dialog, Object item)
  {
    this.owner = activity;
    this.dialog = dialog;
    this.item = item;
  }

  public void onClick(View view)
  {
    this.dialog.dismiss();
    new Point();
    Point point = owner.getDisplaySize();
      // The item must be a PhotoItem; the cast runs before the try, so any other type throws out
      // of onClick.
      owner.frameBitmap = BitmapUtils.decodeSampledBitmap(owner, point.x, point.y, true, null,((PhotoItem)this.item).getPath().toString());
      try
      {
        if (owner.frameBitmap != null)
        {
          SaveBitmapTask5 saveBitmapTask = new SaveBitmapTask5(owner, CollageMakerActivity.flipBitmap(owner.frameBitmap, ImageLayoutMode.Aaadis));
          saveBitmapTask.execute(new String[] { owner.currentPath });
        }
        return;
      } catch (Exception e)
      {
        e.printStackTrace();
      }
  }
}
