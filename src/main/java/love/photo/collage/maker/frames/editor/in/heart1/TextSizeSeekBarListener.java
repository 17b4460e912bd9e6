package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity13 owner;

    TextSizeSeekBarListener(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value, and the blur runs once when the drag ends.
        owner.blurValue = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // A value of 0 uses the source bitmap unblurred.
        if (owner.blurValue == 0) {
            // Stored as 1 even though the preview shows the source bitmap unblurred.
            owner.blurValue = 1;
            owner.previewBitmap = AppState.currentBitmap;
        } else
            owner.previewBitmap = owner.blurBitmap(AppState.currentBitmap, owner.blurValue);
        owner.previewImage.setImageBitmap(owner.previewBitmap);

        // The result is also cut again by the mask, under the current frame.
        owner.applyFrame(owner.maskView, owner.frameResId, ShadowMode.maskResId, owner.previewBitmap);
    }
}
