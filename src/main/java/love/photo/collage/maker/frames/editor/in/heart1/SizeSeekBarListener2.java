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
        // Zero means use the source bitmap unblurred. The stored progress becomes 1.
        if (editor.sizeProgress == 0) {
            editor.sizeProgress = 1;
            editor.blurBitmap = AppState.currentBitmap;
        } else {
            editor.blurBitmap = editor.blur(AppState.currentBitmap, editor.sizeProgress);
        }

        // The square is cut before it is masked to the frame.
        editor.frameView.setTexture(editor.createShadow(editor.applyMaskTexture(editor.cropSquare(editor.blurBitmap))));
        editor.frameView.invalidate();
    }
}
