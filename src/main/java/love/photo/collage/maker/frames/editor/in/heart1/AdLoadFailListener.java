/*
 * Ad listener bound to a FrameSelectActivity whose load-failure callback has an empty body, so a
 * failed ad load triggers no action.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdLoadFailListener extends AdListener {
    final FrameSelectActivity activity;

    AdLoadFailListener(FrameSelectActivity frameselectactivity) {
        this.activity = frameselectactivity;
    }

    public void onAdFailedToLoad(int i) {
    }
}
