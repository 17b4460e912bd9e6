/*
 * Video lifecycle callback holding a FrameSelectActivity; when a video ends it only runs the base
 * class behaviour.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks;

class VideoEndCallback2 extends VideoLifecycleCallbacks {
    final FrameSelectActivity activity;

    VideoEndCallback2(FrameSelectActivity frameselectactivity) {
        this.activity = frameselectactivity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
