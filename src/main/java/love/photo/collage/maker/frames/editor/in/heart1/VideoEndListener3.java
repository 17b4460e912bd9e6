/*
 * Ad video lifecycle callback holding a FrameSelectActivity; when the video ends it only runs the
 * base class callback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.VideoController;

class VideoEndListener3 extends VideoController.VideoLifecycleCallbacks
	{
	final FrameSelectActivity owner;
	 VideoEndListener3(FrameSelectActivity frameSelectActivity)
	 {
	        owner =frameSelectActivity;
	    }
        @Override
        public void onVideoEnd()
        {
            super.onVideoEnd();
        }
	}
