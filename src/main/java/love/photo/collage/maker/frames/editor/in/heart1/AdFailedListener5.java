/*
 * Ignores load failures of the frame selection screen's ad; the stored activity is never read
 * here.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.AdListener;

class AdFailedListener5 extends AdListener
{

	final FrameSelectActivity owner;
	
  AdFailedListener5(FrameSelectActivity frameSelectActivity)
  {
        owner =frameSelectActivity;
    }
    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    }
    
}
