/*
 * When an interstitial closes, calls the owner's loadInterstitial so that the next ad is
 * requested.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener7 extends AdListener {
    final StickerEditActivity owner;

    InterstitialAdListener7(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
