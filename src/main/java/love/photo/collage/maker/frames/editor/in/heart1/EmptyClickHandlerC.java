/*
 * Click listener whose onClick does nothing; it keeps the activity reference but never reads it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyClickHandlerC implements View.OnClickListener
{
   final FrameEditorActivity activity;
   EmptyClickHandlerC(FrameEditorActivity activity)
   {
	   this.activity = activity;
   }
   
   public void onClick(View paramView)
   {
   }
}
