package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdClosedListener8 extends AdListener {
    final FrameSelectActivity activity;

    AdClosedListener8(FrameSelectActivity frameSelectActivity) {
        this.activity = frameSelectActivity;
    }

    /**
     * This only forwards the close event to the activity's loadInterstitialAd.
     */
    @Override
    public void onAdClosed() {
        this.activity.loadInterstitialAd();
    }
}
