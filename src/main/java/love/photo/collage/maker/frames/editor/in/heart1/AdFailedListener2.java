/*
 * Ad listener for the frame selection activity whose load-failure callback is empty, so a failed
 * load triggers nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdFailedListener2 extends AdListener {
	final FrameSelectActivity activity;

	AdFailedListener2(FrameSelectActivity aActivity) {
		this.activity = aActivity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
