package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Blur bar of the background panel.
 */
class BlurSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {

    final CollageMakerActivity2 owner;

    BlurSeekBarListener3(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the radius while dragging; the texture is rebuilt once, on release. A
        // frame downloaded later rebuilds its texture with the same radius.
        owner.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Radius 0 shows the background unblurred, and the stored radius is then raised to 1.
        if (owner.blurRadius == 0) {
            owner.blurRadius = 1;
            owner.previewBitmap = AppState.currentBitmap;
        } else {
            owner.previewBitmap = owner.blurBitmap(AppState.currentBitmap, owner.blurRadius);
        }
        // Same order as the frame download: square crop, mask to the frame, then the halo.
        owner.collageView.setTexture(owner.createShadowBitmap(owner.maskBitmap(owner.cropToSquare(owner.previewBitmap))));
        owner.collageView.invalidate();
    }
}
