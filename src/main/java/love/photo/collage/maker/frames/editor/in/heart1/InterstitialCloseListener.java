/*
 * When an interstitial ad is closed, asks the host to load the next one, so a fresh ad is ready
 * for the next frame choice.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final FrameSelectActivity host;

    InterstitialCloseListener(FrameSelectActivity frameListActivity) {
        this.host = frameListActivity;
    }

    public void onAdClosed() {
        this.host.loadInterstitialAd();
    }
}
