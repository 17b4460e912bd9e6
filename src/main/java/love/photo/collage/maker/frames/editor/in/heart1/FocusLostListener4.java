/*
 * Focus listener that asks the activity to hide the text keyboard when its view loses focus;
 * gaining focus does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FocusLostListener4 implements View.OnFocusChangeListener
{
	final FrameEditorActivity activity;
	
	FocusLostListener4(FrameEditorActivity activity)
	{
		this.activity = activity;
	}
   @Override
   public void onFocusChange(View paramView, boolean paramBoolean)
   {
      if (!paramBoolean) {
    	  activity.hideTextKeyboard();
      }
   }
}
