/*
 * Shows a freshly loaded native ad in the frame picker's placeholder. The ad the activity held
 * before is destroyed before the new one replaces it, so only one stays alive. A new ad view is
 * inflated, filled by populateNativeAdView, and swapped in after the placeholder is cleared.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener2 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	final FrameSelectActivity activity;
	
	NativeAdLoadedListener2(FrameSelectActivity activity) {
		this.activity = activity;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
		if (activity.nativeAd != null) {
			activity.nativeAd.destroy();
		}
		activity.nativeAd = nativeAd;
		FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
		activity.populateNativeAdView(nativeAd, adView);
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
