/*
 * Copies the seek bar value into selectedStyle while it moves. On release, it rebuilds the frame
 * texture from AppState.currentBitmap, blurred by that amount unless the value is zero.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class TextureStrengthSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity3 activity;

    TextureStrengthSeekListener(CollageEditorActivity3 outer) { activity = outer; }

    @Override
    public void onProgressChanged(SeekBar s, int v, boolean fromUser) {
        // This is written on every change, including changes made by code, so the release handler
        // sees the last value.
        activity.selectedStyle = v;
    }

    @Override
    public void onStartTrackingTouch(SeekBar s) { }

    @Override
    public void onStopTrackingTouch(SeekBar s) {
        // Zero means no blur. selectedStyle is raised to 1 and the unblurred bitmap is used as is;
        // releasing at 5 instead calls applyBlurEffect(currentBitmap, 5).
        if (activity.selectedStyle == 0) {
            activity.selectedStyle = 1;
            activity.scratchBitmap = AppState.currentBitmap;
        } else {
            activity.scratchBitmap = activity.applyBlurEffect(AppState.currentBitmap, activity.selectedStyle);
        }
        // The steps run in this order: crop to a square, mask to the frame, add the shadow, then
        // set the result as the texture.
        activity.frameView.setTexture(activity.applyShadow(activity.maskBitmapToFrame(activity.cropSquare(activity.scratchBitmap))));
        activity.frameView.invalidate();
    }
}
