/*
 * Reloads the interstitial ad each time the user closes the current one, so another is ready for
 * the next showing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdClosedListener4 extends AdListener{
	final FrameSelectActivity activity;

	AdClosedListener4(FrameSelectActivity activity) {
		this.activity = activity;
	}

	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
