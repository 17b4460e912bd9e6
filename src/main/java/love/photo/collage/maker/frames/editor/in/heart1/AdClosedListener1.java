package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

// Loads the next interstitial once the current one is closed
class AdClosedListener1 extends AdListener {
    final CollageEditorActivity13 owner;

    AdClosedListener1(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onAdClosed() {
        // Runs on every close, so each dismissed ad starts one new load.
        owner.loadInterstitial();
    }
}
