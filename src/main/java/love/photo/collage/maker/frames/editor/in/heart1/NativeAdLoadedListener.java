/*
 * Native-ad callback that shows each newly loaded ad in the fl_adplaceholder frame, replacing
 * whatever ad view was there before.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FrameSelectActivity owner;

    NativeAdLoadedListener(FrameSelectActivity collageActivity2) {
        this.owner = collageActivity2;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The previous ad is destroyed before its reference is overwritten, so the activity holds
        // one native ad at a time.
        if (this.owner.nativeAd != null) {
            this.owner.nativeAd.destroy();
        }
        this.owner.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) this.owner.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.owner.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.owner.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing the placeholder before adding keeps only the newest ad view on screen.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
