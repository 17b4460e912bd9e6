/*
 * Ad listener that asks the frame selection activity to load a new interstitial each time a
 * full-screen ad is closed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdCloseListener5 extends AdListener {
	final FrameSelectActivity activity;

	AdCloseListener5(FrameSelectActivity aActivity) {
		this.activity = aActivity;
	}

	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
