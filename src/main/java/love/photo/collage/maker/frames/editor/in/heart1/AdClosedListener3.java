/*
 * Reloads the host activity's ad each time a displayed ad is closed, by calling the host's loadAd.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdClosedListener3 extends AdListener {
    final CollageEditorActivity host;

    AdClosedListener3(CollageEditorActivity host) {
        this.host = host;
    }

    public void onAdClosed() {
        this.host.loadAd();
    }
}
