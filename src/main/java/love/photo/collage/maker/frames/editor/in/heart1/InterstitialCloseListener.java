package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {
    final FrameListActivity host;

    InterstitialCloseListener(FrameListActivity frameListActivity) {
        this.host = frameListActivity;
    }

    /**
     * Hands control back to the host once the user dismisses the interstitial.
     */
    public void onAdClosed() {
        this.host.onInterstitialClosed();
    }
}
