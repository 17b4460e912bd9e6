package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

/**
 * Applies the stored tag to the canvas, redraws it, then closes the dialog.
 */
class ApplyObjectListener implements View.OnClickListener
{
	private final Object tag;
	private final Dialog dialog;
	final FrameEditorActivity activity;
	
	ApplyObjectListener(FrameEditorActivity activity, Object _tag, Dialog _dialog)
	{
		this.activity = activity;
		this.tag= _tag;
		this.dialog = _dialog;
	}
   @Override
   public void onClick(View paramView)
   {
	  activity.frameCanvas.removeItem(tag);
      activity.frameCanvas.invalidate();
      // The dismiss happens after the canvas update, so the dialog stays open if removeItem
      // throws.
      dialog.dismiss();
   }

}
