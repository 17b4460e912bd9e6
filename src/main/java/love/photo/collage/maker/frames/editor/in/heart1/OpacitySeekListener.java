package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Tracks the blur amount while the slider moves and rebuilds the frame texture only when the drag
 * ends.
 */
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener
{
   final FrameEditorActivity activity;

   OpacitySeekListener(FrameEditorActivity activity)
   {
	   this.activity = activity;
   }
   public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
     // Only the value is recorded here, so the costly blur runs once per drag rather than on every
     // step.
     this.activity.blurAmount = paramInt;
   }
   public void onStartTrackingTouch(SeekBar paramSeekBar) {
   }
   public void onStopTrackingTouch(SeekBar paramSeekBar) {
     // Zero skips blurring and uses AppState.currentBitmap unchanged. The amount is then stored as 1, not
     // 0.
     if (this.activity.blurAmount == 0) {
       this.activity.blurAmount = 1;
       this.activity.blurredBitmap = AppState.currentBitmap;
     } else {
       this.activity.blurredBitmap = this.activity.blurBitmap(AppState.currentBitmap, this.activity.blurAmount);
     }
     // The pipeline runs prepare, then mask, then shadow, and the result is set as the canvas
     // texture.
     this.activity.frameCanvas.setTexture(this.activity.createShadow(this.activity.createBitmapMask(this.activity.prepareBitmap(this.activity.blurredBitmap))));
     this.activity.frameCanvas.invalidate();
   }
}
