/*
 * Shows each newly loaded native ad in the activity's ad placeholder. The ad is stored on the
 * activity, a native ad view is inflated, the activity fills that view, and the view then replaces
 * whatever the placeholder held.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener3 implements
		UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	final FrameSelectActivity activity;

	NativeAdLoadedListener3(FrameSelectActivity aActivity) {
		this.activity = aActivity;
	}

	@SuppressLint("InflateParams")
	@Override
	public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
		// Release the previously shown ad before replacing it
		if (activity.nativeAd != null) {
			activity.nativeAd.destroy();
		}
		// The ad is kept on the activity so the next load can destroy it first.
		activity.nativeAd = unifiedNativeAd;
		FrameLayout frameLayout = (FrameLayout) activity
				.findViewById(R.id.fl_adplaceholder);
		UnifiedNativeAdView adView = (UnifiedNativeAdView) activity
				.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
		activity.populateNativeAdView(unifiedNativeAd, adView);
		// Clearing first leaves exactly one ad view in the placeholder.
		frameLayout.removeAllViews();
		frameLayout.addView(adView);
	}
}
