/*
 * Connects a PhotoEditorActivity's interstitial to its reload method; the owner is set once in the
 * constructor and read on every close.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

/**
 * Reloads an interstitial each time one closes.
 */
class InterstitialAdListener5 extends AdListener {
    final PhotoEditorActivity owner;

    InterstitialAdListener5(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onAdClosed() {
        owner.loadInterstitial();
    }
}
