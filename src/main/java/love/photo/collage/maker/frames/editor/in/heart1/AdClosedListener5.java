/*
 * Requests a new interstitial from the owning activity each time the shown one is closed, so
 * another is ready for the next showing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdClosedListener5 extends AdListener {
    final FrameSelectActivity owner;

    AdClosedListener5(FrameSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitialAd();
    }
}
