/*
 * Stores each seek bar change in editor.blurLevel, but rebuilds the frame texture only when the
 * touch ends, so the filter runs once per drag and not once per progress step.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BlurSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity editor;

    BlurSeekBarListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.blurLevel = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A released level of 0 is raised to 1, and the preview shows AppState.currentBitmap
        // unfiltered, so this listener never passes 0 to applyFilter.
        if (editor.blurLevel == 0) {
            editor.blurLevel = 1;
            editor.previewBitmap = AppState.currentBitmap;
        }
        else
            editor.previewBitmap = editor.applyFilter(AppState.currentBitmap, editor.blurLevel);

        // The preview is cropped to a square, then textured, then shadowed before it becomes the
        // frame texture.
        editor.frameView.setTexture(editor.createShadow(editor.applyTexture(editor.cropSquare(editor.previewBitmap))));
        editor.frameView.invalidate();
    }
}
