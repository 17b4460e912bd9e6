package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

/**
 * Blurs the current texture by the seek bar position once a drag ends.
 */
class TextureSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 editor;

    TextureSeekBarListener(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * The work runs on release only, so a drag blurs once, not at every step. AppState.currentBitmap
     * must be set.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // a zero position keeps the texture unblurred
        if (this.editor.textureIndex == 0) {
            this.editor.textureIndex = 1;
            this.editor.previewBitmap = AppState.currentBitmap;
        } else {
            this.editor.previewBitmap = this.editor.blurBitmap(AppState.currentBitmap, this.editor.textureIndex);
        }
        // The steps run in this order: crop to square, mask by alpha, then add the blur shadow.
        this.editor.collageView.setTexture(this.editor.addBlurShadow(this.editor.maskBitmapByAlpha(this.editor.cropToSquare(this.editor.previewBitmap))));
        this.editor.collageView.invalidate();
    }

    /**
     * Records the position only.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        this.editor.textureIndex = i;
    }
}
