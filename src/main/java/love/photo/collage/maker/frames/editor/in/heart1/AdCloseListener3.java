/*
 * Ad listener that asks the owning editor activity to load the next ad each time the current one
 * closes.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdCloseListener3 extends AdListener {
    final CollageEditorActivity2 owner;

    AdCloseListener3(CollageEditorActivity2 activity) {
        this.owner = activity;
    }

    @Override
    public void onAdClosed() {
        owner.loadAd();
    }
}
