package love.photo.collage.maker.frames.editor.in.heart1;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Uses the seek bar as the alpha of the preview's text shadow: each change redraws the shadow in
 * the activity's shadowColor with alpha set to progress. For example, progress 128 on pure red
 * gives argb(128, 255, 0, 0). The bar's range should stay within 0 to 255, since progress becomes
 * the alpha byte.
 */
class ShadowStrengthSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity activity;

    ShadowStrengthSeekBarListener(CollageEditorActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.textPreview.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		
	}

}
