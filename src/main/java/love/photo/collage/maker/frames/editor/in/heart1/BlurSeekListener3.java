package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Blur bar of the background photo.
 */
class BlurSeekListener3 implements SeekBar.OnSeekBarChangeListener {
    final StickerEditActivity owner;

    BlurSeekListener3(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value, and the blur runs once when the drag ends.
        this.owner.blurLevel = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A value of 0 shows the source bitmap unblurred.
        if (this.owner.blurLevel == 0) {
            // Stored as 1 even though the photo shows unblurred.
            this.owner.blurLevel = 1;
            this.owner.blurredBitmap = AppState.currentBitmap;
        } else
            this.owner.blurredBitmap = this.owner.blurBitmap(AppState.currentBitmap, this.owner.blurLevel);
        this.owner.imageView.setImageBitmap(this.owner.blurredBitmap);
    }
}
