/*
 * Shows each newly loaded native ad in the activity's ad placeholder, in place of the previous ad
 * and its view; the activity's nativeAd field holds the ad last shown.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

class NativeAdLoadedListener8 implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FrameSelectActivity activity;

    NativeAdLoadedListener8(FrameSelectActivity frameSelectActivity) {
        this.activity = frameSelectActivity;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Null on the first load; otherwise the earlier ad is destroyed before the field is
        // overwritten and the last reference to it is lost.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = (FrameLayout) this.activity.findViewById(R.id.fl_adplaceholder);
        LayoutInflater layoutInflater = this.activity.getLayoutInflater();
        // Inflated with no parent; the view joins the placeholder only after populateNativeAdView
        // has filled it.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) layoutInflater.inflate(R.layout.ad_unified_188, null);
        this.activity.populateNativeAdView(unifiedNativeAd, unifiedNativeAdView);
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}
