package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

// Loads the next interstitial once the current one is closed
class AdEventListener extends AdListener {
    final CollageEditorActivity7 activity;
    AdEventListener(CollageEditorActivity7 activity) {
        this.activity = activity;
    }
    @Override
    public void onAdClosed() {
        // Runs on every close, so each dismissed ad starts one new load.
        activity.loadAd();
    }
}
