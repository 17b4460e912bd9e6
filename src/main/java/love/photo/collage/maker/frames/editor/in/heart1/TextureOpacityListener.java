/*
 * Controls texture opacity: dragging only records the slider value, and on release the texture is
 * rebuilt from AppState.currentBitmap with that value and handed to the collage view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class TextureOpacityListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity10 editor;

    TextureOpacityListener(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only stores the value, so the heavier rebuild runs once when the finger lifts instead of
        // on every step.
        this.editor.textureAlpha = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // at 0 the original texture is used unchanged
        if(this.editor.textureAlpha == 0) {
            // Zero is stored back as 1, so a later release without moving takes the applyEffect
            // branch with 1.
            this.editor.textureAlpha = 1;
            this.editor.currentTexture = AppState.currentBitmap;
        } else {
            this.editor.currentTexture = this.editor.applyEffect(AppState.currentBitmap, this.editor.textureAlpha);
        }

        // Order is cropToSquare, then maskWithBitmap, then blurShadow, then setTexture; invalidate
        // forces the redraw.
        this.editor.collageView.setTexture(this.editor.blurShadow(this.editor.maskWithBitmap(this.editor.cropToSquare(this.editor.currentTexture))));
        this.editor.collageView.invalidate();
    }
}
