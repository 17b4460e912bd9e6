package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final CollageActivity2 owner;

    AdClosedListener(CollageActivity2 collageActivity2) {
        this.owner = collageActivity2;
    }

    @Override
    public void onAdClosed() {
        // All close handling lives in the activity's handleAdClosed.
        this.owner.handleAdClosed();
    }
}
