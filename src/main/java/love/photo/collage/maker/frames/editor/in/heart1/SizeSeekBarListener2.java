package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class SizeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity5 editor;

    SizeSeekBarListener2(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value. The texture is rebuilt once on release, not on every drag step.
        editor.sizeProgress = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Zero means use the source bitmap unscaled. The stored progress becomes 1.
        if (editor.sizeProgress == 0) {
            editor.sizeProgress = 1;
            editor.processedBitmap = AppState.currentBitmap;
        } else {
            editor.processedBitmap = editor.scaleBitmap(AppState.currentBitmap, editor.sizeProgress);
        }

        // Rotation is applied before flip.
        editor.frameView.setTexture(editor.toTexture(editor.applyFlip(editor.applyRotation(editor.processedBitmap))));
        editor.frameView.invalidate();
    }
}
