package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

/**
 * The number of blurred squares between the full square and the photo (0 to 4). The squares shown
 * are spaced evenly from 100% down to the photo's 50%; 4 gives onCreate's 90, 80, 70 and 60%.
 */
class NumberSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final StickerEditorActivity owner;

    NumberSeekBarListener(StickerEditorActivity c) {
        owner = c;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ImageView[] squares = {owner.previewImage2, owner.previewImage3, owner.previewImage4, owner.previewImage5};
        for (int i = 0; i < squares.length; i++) {
            if (i < progress) {
                int side = owner.canvasSize * (100 - (i + 1) * 50 / (progress + 1)) / 100;
                squares[i].getLayoutParams().width = side;
                squares[i].getLayoutParams().height = side;
                squares[i].setVisibility(View.VISIBLE);
                squares[i].requestLayout();
            } else {
                squares[i].setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
