/*
 * Drives texture blur from a seek bar. Each progress change is only stored in the activity's
 * textureRotation field, and the texture is rebuilt once the drag ends: it starts from
 * AppState.currentBitmap, is blurred, cropped square, masked, shadowed, set on the collage view
 * and redrawn.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.widget.SeekBar;

class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final PhotoCollageActivity activity;

    BrightnessSeekBarListener(PhotoCollageActivity activity) {
        this.activity = activity;
    }



	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		activity.textureRotation = progress;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Zero becomes 1 and the unblurred AppState.currentBitmap is used, so blurBitmap never gets zero
		// from here.
		if (activity.textureRotation == 0) {
			activity.textureRotation = 1;
			activity.textureBitmap = AppState.currentBitmap;
		} else {
			// The slider value goes straight to blurBitmap; releasing at 7 calls
			// blurBitmap(AppState.currentBitmap, 7), and the source bitmap itself stays unblurred
			// for the next release.
			activity.textureBitmap = activity.blurBitmap(AppState.currentBitmap, activity.textureRotation);
		}
		
		activity.collageView.setTexture(activity.makeShadow(activity.maskWithTexture(activity.cropSquare(activity.textureBitmap))));
		activity.collageView.invalidate();
	}
	
}
