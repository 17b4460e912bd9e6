/*
 * Video lifecycle callback for the frame-select screen that only forwards the end of a video to
 * the default implementation and adds no behaviour of its own.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import com.google.android.gms.ads.VideoController;

class VideoEndCallback3 extends VideoController.VideoLifecycleCallbacks {
    final FrameSelectActivity owner;

    VideoEndCallback3(FrameSelectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
