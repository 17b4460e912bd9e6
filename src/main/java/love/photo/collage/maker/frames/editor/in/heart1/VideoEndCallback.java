/*
 * Video lifecycle callback for the frame screen; its end-of-video override only calls the base
 * class and adds no behaviour of its own.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    final FrameSelectActivity activity;

    VideoEndCallback(FrameSelectActivity frameSelectActivity) {
        super();
        activity = frameSelectActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
