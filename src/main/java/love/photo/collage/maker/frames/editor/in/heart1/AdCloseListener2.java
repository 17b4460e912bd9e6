/*
 * Ad listener that calls the owning editor's loadInterstitial each time an ad is closed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener {
    final PhotoTextEditorActivity owner;

    AdCloseListener2(PhotoTextEditorActivity c) {
        this.owner = c;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
