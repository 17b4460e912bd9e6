/*
 * Receives a loaded native ad, makes it the activity's current ad and shows it in the placeholder
 * frame.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class AdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FrameSelectActivity activity;

    AdLoadedListener(FrameSelectActivity frameSelectActivity) {
        activity = frameSelectActivity;
    }

    @Override
    @SuppressLint("InflateParams")
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before its reference is overwritten, because nothing here
        // points to it afterwards.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        FrameLayout adPlaceholder = (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing the placeholder first leaves only the newest ad view inside it.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
