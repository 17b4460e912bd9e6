/*
 * Ad video lifecycle callback bound to FrameSelectActivity; at the end of a video it only runs the
 * base callback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.VideoController;

class VideoEndListener4 extends VideoController.VideoLifecycleCallbacks {
    final FrameSelectActivity activity;

    VideoEndListener4(FrameSelectActivity frameSelectActivity) {
        this.activity = frameSelectActivity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
