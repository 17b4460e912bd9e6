/*
 * Ad listener for the frame-select activity that ignores load failures, since onAdFailedToLoad has
 * an empty body.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdFailedListener3 extends AdListener {
    final FrameSelectActivity owner;

    AdFailedListener3(FrameSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
}
