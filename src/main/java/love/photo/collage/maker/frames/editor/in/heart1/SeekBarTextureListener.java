/*
 * Blur slider for the frame texture: dragging only records the value, and releasing rebuilds the
 * texture once from AppState.currentBitmap.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class SeekBarTextureListener implements SeekBar.OnSeekBarChangeListener {
    final PhotoEditorActivity owner;

    SeekBarTextureListener(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int value, final boolean fromUser) {
        // Fires for every step while dragging; no bitmap work is done here.
        owner.blurProgress = value;
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // Releasing at 0 uses the unblurred bitmap and stores 1 instead, so blurProgress is never
        // 0 right after a release, though the texture shows no blur.
        if (owner.blurProgress == 0) {
            owner.blurProgress = 1;
            owner.cachedBitmap = AppState.currentBitmap;
        } else {
            owner.cachedBitmap = owner.blurBitmap(AppState.currentBitmap, owner.blurProgress);
        }
        // The square is cut before it is masked to the frame.
        owner.frameView.setTexture(owner.createShadow(owner.maskWithTexture(owner.cropSquare(owner.cachedBitmap))));
        owner.frameView.invalidate();
    }
}
