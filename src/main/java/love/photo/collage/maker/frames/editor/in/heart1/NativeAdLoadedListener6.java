/*
 * Receives a newly loaded native ad, destroys the one the host held before, and stores the new one
 * on the host. It then inflates an ad view, fills it through the host's populateNativeAdView, and
 * makes that view the only child of the placeholder frame.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener6 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FrameSelectActivity host;

    NativeAdLoadedListener6(FrameSelectActivity frameListActivity) {
        this.host = frameListActivity;
    }

    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The old ad is destroyed before its reference is overwritten, since nothing would hold it
        // afterwards.
        if (this.host.nativeAd != null) {
            this.host.nativeAd.destroy();
        }
        this.host.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) this.host.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.host.getLayoutInflater().inflate(R.layout.ad_unified_188, null);
        this.host.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        // Clearing first keeps ads from stacking when several loads arrive.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
