package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the current one is closed.
 */
class AdEventListener2 extends AdListener {
	final CollageMakerActivity owner;

	AdEventListener2(CollageMakerActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
