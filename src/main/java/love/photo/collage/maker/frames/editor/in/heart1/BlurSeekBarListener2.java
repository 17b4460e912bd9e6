package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Bitmap;
import android.widget.SeekBar;

class BlurSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity12 owner;

    BlurSeekBarListener2(CollageEditorActivity12 c) {
        owner = c;
    }
    @Override
    public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser) {
        // Only records the value, and the blur runs once when the drag ends.
        owner.blurRadius = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // A value of 0 uses the source bitmap unblurred.
        Bitmap bitmap;
        if (owner.blurRadius == 0) {
            // Stored as 1 even though the cut shows the source bitmap unblurred.
            owner.blurRadius = 1;
            bitmap = AppState.currentBitmap;
        } else
            bitmap = owner.blurBitmap(AppState.currentBitmap, owner.blurRadius);

        // The background keeps its blur of 25; only the mask-shaped cut is made again.
        owner.applyMask(owner.maskView, owner.maskResId, bitmap);
    }
}
