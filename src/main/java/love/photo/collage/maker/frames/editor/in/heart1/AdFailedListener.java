package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdFailedListener extends AdListener {
    final CollageActivity2 owner;

    AdFailedListener(CollageActivity2 collageActivity2) {
        this.owner = collageActivity2;
    }

    /**
     * Load failures are ignored and the error code is discarded.
     */
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
