/*
 * Each close of the PhotoCollageActivity's interstitial makes that activity load the next one,
 * keeping an ad ready.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener4 extends AdListener {
    final PhotoCollageActivity activity;

    InterstitialAdListener4(PhotoCollageActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
