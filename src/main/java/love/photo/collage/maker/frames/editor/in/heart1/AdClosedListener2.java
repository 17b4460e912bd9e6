package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdClosedListener2 extends AdListener {
	final FrameSelectActivity owner;

	AdClosedListener2(FrameSelectActivity owner) {
		this.owner = owner;
	}

	/**
	 * Calls loadInterstitialAd only after the ad has been closed.
	 */
	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}

}
