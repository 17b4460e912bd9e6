/*
 * Ad listener held by the frame selection activity; a failed ad load is ignored and nothing
 * retries it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdFailedListener4 extends AdListener {
    final FrameSelectActivity host;

    AdFailedListener4(FrameSelectActivity frameListActivity) {
        this.host = frameListActivity;
    }

    public void onAdFailedToLoad(int i) {
    }
}
