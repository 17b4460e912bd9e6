/*
 * Drives the background blur slider. Dragging only records the position in the editor's
 * startIndex. On release, the texture is rebuilt from AppState.currentBitmap at that strength and
 * the collage is redrawn.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrushSizeSeekListener4 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity6 editor;

    BrushSizeSeekListener4(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }
    
    public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        this.editor.startIndex = n;
    }
    
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // At position 0 the plain bitmap is cached without calling applyEffect, and startIndex
        // becomes 1, so later frame loads in PhotoDownloadTask see 1 rather than 0.
        if (this.editor.startIndex == 0) {
            this.editor.startIndex = 1;
            this.editor.cachedBitmap = AppState.currentBitmap;
        }
        else {
            this.editor.cachedBitmap = this.editor.applyEffect(AppState.currentBitmap, this.editor.startIndex);
        }
        // The texture is built by cropping the cached bitmap to a square, masking it and adding
        // the blur shadow, in that order; PhotoDownloadTask uses the same chain.
        this.editor.collageView.setTexture(this.editor.createBlurShadow(this.editor.maskWithBackground(this.editor.cropToSquare(this.editor.cachedBitmap))));
        this.editor.collageView.invalidate();
    }
}
