/*
 * Shows each newly loaded native ad in the activity's placeholder, in place of the ad shown there
 * before.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener7 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
	final FrameSelectActivity owner;
	NativeAdLoadedListener7(FrameSelectActivity frameSelectActivity)
	{
		owner =frameSelectActivity;
	}

@Override
@SuppressLint("InflateParams")
public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd)
{
	// The old ad is destroyed before the field is overwritten, because after that nothing here
	// still refers to it.
	if (owner.nativeAd != null)
	{
		owner.nativeAd.destroy();
	}
	owner.nativeAd = unifiedNativeAd;
	FrameLayout frameLayout = (FrameLayout) owner.findViewById(R.id.fl_adplaceholder);
	UnifiedNativeAdView adView = (UnifiedNativeAdView) owner.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
	owner.populateNativeAdView(unifiedNativeAd, adView);
	// Clearing first keeps a single ad view in the placeholder.
	frameLayout.removeAllViews();
	frameLayout.addView(adView);
}
}
