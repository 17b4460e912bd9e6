/*
 * Seek bar listener that turns the bar's progress into the activity's brush size and passes that
 * size straight to the drawing canvas on every change.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener
{
   final FrameEditorActivity activity;

   BrushSizeSeekListener(FrameEditorActivity activity)
   {
	   this.activity = activity;
   }
   public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
     this.activity.brushSize = paramInt;
     // Only a lower bound is applied: progress 4 becomes 10, while progress 25 stays 25.
     if (this.activity.brushSize < 10) {
       this.activity.brushSize = 10;
     }
     this.activity.frameCanvas.setBrushSize(this.activity.brushSize);
   }

   public void onStartTrackingTouch(SeekBar paramSeekBar)
   {
   }

   public void onStopTrackingTouch(SeekBar paramSeekBar)
   {
   }
}
