/*
 * Video lifecycle callback tied to the frame selection activity. Its end-of-video handler only
 * calls the default behaviour.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener2 extends VideoController.VideoLifecycleCallbacks {
	final FrameSelectActivity activity;

	VideoLifecycleListener2(FrameSelectActivity aActivity) {
		this.activity = aActivity;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
