package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Blur bar of the background photo.
 */
class BlurSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity2 owner;

    BlurSeekListener2(PhotoEditorActivity2 c) {
        this.owner = c;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value, and the blur runs once when the drag ends.
        this.owner.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A value of 0 shows the source bitmap unblurred.
        if (this.owner.blurRadius == 0) {
            // Stored as 1 even though the photo shows unblurred.
            this.owner.blurRadius = 1;
            this.owner.paddedBitmap = AppState.currentBitmap;
        } else
            this.owner.paddedBitmap = this.owner.blurBitmap(AppState.currentBitmap, this.owner.blurRadius);
        this.owner.photoView.setImageBitmap(this.owner.paddedBitmap);
    }
}
