/*
 * Seek bar listener for the blur amount: dragging only records blurRadius, and releasing rebuilds
 * the canvas texture from AppState.currentBitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener
{
   final FrameEditorActivity activity;

   OpacitySeekListener(FrameEditorActivity activity)
   {
	   this.activity = activity;
   }
   public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean) {
     // Nothing is redrawn per tick, so the blur runs once per drag, on release.
     this.activity.blurRadius = paramInt;
   }
   public void onStartTrackingTouch(SeekBar paramSeekBar) {
   }
   public void onStopTrackingTouch(SeekBar paramSeekBar) {
     // Zero skips blurring and uses AppState.currentBitmap unchanged. The amount is then stored as 1, not
     // 0.
     if (this.activity.blurRadius == 0) {
       this.activity.blurRadius = 1;
       this.activity.textureBitmap = AppState.currentBitmap;
     } else {
       this.activity.textureBitmap = this.activity.applyBlurEffect(AppState.currentBitmap, this.activity.blurRadius);
     }
     // Order of steps: crop to a square, apply the texture, add the shadow, then give the result
     // to the canvas; each step takes the bitmap from the one before it.
     this.activity.frameCanvas.setTexture(this.activity.createShadow(this.activity.applyTexture(this.activity.cropToSquare(this.activity.textureBitmap))));
     this.activity.frameCanvas.invalidate();
   }
}
