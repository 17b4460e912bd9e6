/*
 * Ignores load failures of the frame selection screen's ad, because onAdFailedToLoad has an empty
 * body and drops the error code.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdFailedListener6 extends AdListener {
    final FrameSelectActivity activity;

    AdFailedListener6(FrameSelectActivity frameSelectActivity) {
        this.activity = frameSelectActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
