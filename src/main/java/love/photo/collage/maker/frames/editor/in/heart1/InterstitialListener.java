/*
 * On each close of CollageEditorActivity9's interstitial, calls its loadAd so that a fresh ad is
 * requested.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
    final CollageEditorActivity9 owner;

    InterstitialListener(CollageEditorActivity9 owner) {
        this.owner = owner;
    }

    public void onAdClosed() {
        this.owner.loadAd();
    }
}
