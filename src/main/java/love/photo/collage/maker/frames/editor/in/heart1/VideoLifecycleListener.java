/*
 * Receives the end of a native ad's video and only passes it on to the base callback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks{
	final FrameSelectActivity activity;

	VideoLifecycleListener(FrameSelectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoEnd() {
		super.onVideoEnd();
	}
}
