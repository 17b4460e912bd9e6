package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity13 this$;

    TextSizeSeekBarListener(CollageEditorActivity13 c) {
        this$ = c;
    }
    @Override
    public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value, and the blur runs once when the drag ends.
        this$.blurValue = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // A value of 0 uses the source bitmap unblurred.
        if (this$.blurValue == 0) {
            // Stored as 1 even though the preview shows the source bitmap unblurred.
            this$.blurValue = 1;
            this$.previewBitmap = AppState.currentBitmap;
        } else
            this$.previewBitmap = this$.blurBitmap(AppState.currentBitmap, this$.blurValue);
        this$.previewImage.setImageBitmap(this$.previewBitmap);

        // The result is also cut again by the mask, under the current frame.
        this$.applyFrame(this$.maskView, this$.frameResId, ShadowMode.maskResId, this$.previewBitmap);
    }
}
