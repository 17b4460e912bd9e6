/*
 * Ad listener that asks the FrameSelectActivity to load a new interstitial each time the current
 * one is closed, so one is ready next time.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener2 extends AdListener {
    final FrameSelectActivity activity;

    InterstitialAdListener2(FrameSelectActivity frameselectactivity) {
        this.activity = frameselectactivity;
    }

    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
