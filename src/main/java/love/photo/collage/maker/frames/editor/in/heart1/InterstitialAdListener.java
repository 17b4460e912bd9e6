/*
 * Ad listener that asks the editor to load a new interstitial each time the one on screen is
 * closed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener
{
    final FrameEditorActivity editor;
    InterstitialAdListener(FrameEditorActivity editor)
    {
        super();
        this.editor=editor;
    }

    public void onAdClosed()
    {
        editor.loadInterstitial();
        return;
    }
}
