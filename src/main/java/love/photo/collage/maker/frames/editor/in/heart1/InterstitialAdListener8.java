package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

// Loads the next interstitial once the current one is closed
class InterstitialAdListener8 extends AdListener {
    final CollageEditorActivity3 activity;
    InterstitialAdListener8(CollageEditorActivity3 activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        // Runs on every close, so each dismissed ad starts one new load.
        activity.loadInterstitial();
    }
}
