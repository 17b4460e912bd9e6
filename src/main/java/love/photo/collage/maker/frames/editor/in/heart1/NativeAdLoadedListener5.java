/*
 * Shows each newly loaded native ad in the frame-select screen's placeholder, replacing any ad
 * already displayed there.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener5 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FrameSelectActivity owner;

    NativeAdLoadedListener5(FrameSelectActivity owner) {
        this.owner = owner;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The previous ad is destroyed before its reference is overwritten, because nothing here
        // points to it afterwards.
        if (owner.nativeAd != null) {
            owner.nativeAd.destroy();
        }

        owner.nativeAd = ad;
        FrameLayout frameLayout = (FrameLayout) owner
                .findViewById(R.id.fl_adplaceholder);

        UnifiedNativeAdView adView = (UnifiedNativeAdView) owner
                .getLayoutInflater().inflate(R.layout.ad_unified_188, null);

        // The view is filled before being attached, and removeAllViews leaves the placeholder
        // holding only this ad view.
        owner.populateNativeAdView(ad, adView);

        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
