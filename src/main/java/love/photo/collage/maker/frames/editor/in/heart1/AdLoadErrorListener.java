/*
 * Ad listener for the frame selection screen whose only override, the load-failure callback, does
 * nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdLoadErrorListener extends AdListener {
    final FrameSelectActivity activity;

    AdLoadErrorListener(FrameSelectActivity frameSelectActivity) {
        super();
        activity = frameSelectActivity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
