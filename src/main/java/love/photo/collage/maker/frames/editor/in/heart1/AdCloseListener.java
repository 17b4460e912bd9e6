/*
 * Reloads the interstitial ad through the activity each time the ad is closed, so another one is
 * ready for the next show.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {
	final CollageEditorActivity11 activity;

    AdCloseListener(CollageEditorActivity11 activity) {
        this.activity = activity;
    }

	@Override
	public void onAdClosed() {
		activity.loadInterstitialAd();
	}
}
