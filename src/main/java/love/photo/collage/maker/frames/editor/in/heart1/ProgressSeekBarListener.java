/*
 * Tracks the blur bar. Every progress change is stored in layoutIndex. Only when the touch ends is
 * the background texture rebuilt from AppState.currentBitmap, blurred by that amount, and redrawn.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class ProgressSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageActivity owner;

    ProgressSeekBarListener(CollageActivity c) {
        this.owner = c;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.owner.layoutIndex = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // Releasing at 0 stores 1 in layoutIndex but uses the bitmap unblurred; releasing at 5
        // blurs with 5.
        if (this.owner.layoutIndex == 0) {
            this.owner.layoutIndex = 1;
            this.owner.fittedPhoto = AppState.currentBitmap;
        } else {
            this.owner.fittedPhoto = this.owner.blurBitmap(AppState.currentBitmap, this.owner.layoutIndex);
        }
        this.owner.collageView.setTexture(this.owner.makeShadow(this.owner.extractMask(this.owner.cropSquare(this.owner.fittedPhoto))));
        this.owner.collageView.invalidate();
    }
}
