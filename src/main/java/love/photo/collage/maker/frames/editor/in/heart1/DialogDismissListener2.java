/*
 * Click listener that only dismisses the dialog it was built with; onClick never reads the
 * activity reference it also keeps.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener2 implements View.OnClickListener
{
	private final Dialog dialog;
	final FrameEditorActivity activity;
	
	DialogDismissListener2(FrameEditorActivity activity, Dialog _dialog)
	{
		this.activity = activity;
		this.dialog = _dialog;
	}
   @Override
   public void onClick(View paramView)
   {
      dialog.dismiss();
   }
}
