package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class InterstitialListener3 extends AdListener {
    final CollageMakerActivity2 owner;

    InterstitialListener3(CollageMakerActivity2 collageMakerActivity2) {
        this.owner = collageMakerActivity2;
    }

    /**
     * A closed ad is followed by a request for the next one.
     */
    @Override
    public void onAdClosed() {
        this.owner.loadInterstitialAd();
    }
}
