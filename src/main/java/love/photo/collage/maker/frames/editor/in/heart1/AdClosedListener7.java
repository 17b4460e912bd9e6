/*
 * Relays each interstitial close to FrameSelectActivity, which requests a fresh ad through
 * loadInterstitialAd.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

/**
 * Navigation waits until the ad has been closed.
 */
class AdClosedListener7 extends AdListener
	{
	final FrameSelectActivity owner;	
    AdClosedListener7(FrameSelectActivity pageChangeListener)
    {
    	owner = pageChangeListener;
    }
    @Override
    public void onAdClosed()
    {
        // Each close triggers one new load request.
        owner.loadInterstitialAd();
    }
	}
