package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial is closed, the editor requests the next one.
 */
class AdClosedListener6 extends AdListener {
    final CollageEditorActivity6 editor;

    AdClosedListener6(final CollageEditorActivity6 editorActivity) {
        this.editor = editorActivity;
    }

    @Override
    public void onAdClosed() {
        this.editor.loadAd();
    }
}
