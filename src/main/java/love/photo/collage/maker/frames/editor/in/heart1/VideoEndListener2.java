/*
 * Video lifecycle callback held by the frame selection activity; its end-of-video hook only calls
 * the base implementation and adds no behavior.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.VideoController;

class VideoEndListener2 extends VideoController.VideoLifecycleCallbacks {
    final FrameSelectActivity host;

    VideoEndListener2(FrameSelectActivity frameListActivity) {
        this.host = frameListActivity;
    }

    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
