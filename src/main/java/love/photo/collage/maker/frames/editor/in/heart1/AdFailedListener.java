/*
 * Ad listener for the frame-selection screen that holds a reference to its activity and does
 * nothing when an ad fails to load.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    final FrameSelectActivity owner;

    AdFailedListener(FrameSelectActivity collageActivity2) {
        this.owner = collageActivity2;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
}
