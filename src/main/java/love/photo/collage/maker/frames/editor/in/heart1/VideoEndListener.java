/*
 * Video lifecycle callback for the frame-selection screen; when a video ends it only runs the
 * default VideoLifecycleCallbacks behavior.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.VideoController;

class VideoEndListener extends VideoController.VideoLifecycleCallbacks {
    final FrameSelectActivity owner;

    VideoEndListener(FrameSelectActivity collageActivity2) {
        this.owner = collageActivity2;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
