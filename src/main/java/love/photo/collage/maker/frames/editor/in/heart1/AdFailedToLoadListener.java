/*
 * Ignores interstitial ad load failures: the error code is received and dropped, so nothing
 * retries or reports.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdFailedToLoadListener extends AdListener{
	final FrameSelectActivity activity;
	
	AdFailedToLoadListener(FrameSelectActivity activity) {
		this.activity = activity;
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
