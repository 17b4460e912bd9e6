/*
 * On click, closes the dialog, opens FilterActivity with the photo's path under request code 101,
 * then asks the activity to show an interstitial.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener2 implements View.OnClickListener
{
	private final Dialog dialog;
	private final Object item;
	final FrameEditorActivity activity;
	
	OpenEditorListener2(FrameEditorActivity activity, Dialog _dialog, Object _item)
	{
		this.activity = activity;
		this.dialog = _dialog;
		this.item = _item;
	}

   @Override
   public void onClick(View paramView)
   {
      dialog.dismiss();
      Intent mIntent = new Intent(activity, FilterActivity.class);
      // item must be a PhotoItem, or this cast throws ClassCastException.
      mIntent.putExtra("inputpath", ((PhotoItem)item).getPath());
      activity.startActivityForResult(mIntent, 101);
      activity.showInterstitial();
   }

}
