package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

// Loads the next interstitial once the current one is closed
class AdCloseListener6 extends AdListener {
    final CollageActivity activity;
    AdCloseListener6(CollageActivity ac) {
        activity = ac;
    }
    @Override
    public void onAdClosed() {
        // Runs on every close, so each dismissed ad starts one new load.
        activity.loadInterstitialAd();
    }
}
