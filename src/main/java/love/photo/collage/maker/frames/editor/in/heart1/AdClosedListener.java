package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final FrameSelectActivity owner;

    AdClosedListener(FrameSelectActivity collageActivity2) {
        this.owner = collageActivity2;
    }

    @Override
    public void onAdClosed() {
        // All close handling lives in the activity's loadInterstitialAd, which requests the next ad.
        this.owner.loadInterstitialAd();
    }
}
