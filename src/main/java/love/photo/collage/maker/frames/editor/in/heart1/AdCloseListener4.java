package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

/**
 * When the ad is closed, control passes to the activity's loadInterstitial.
 */
class AdCloseListener4 extends AdListener {
    final CollageEditorActivity5 activity;

    AdCloseListener4(CollageEditorActivity5 activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.loadInterstitial();
    }
}
