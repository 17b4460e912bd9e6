/*
 * Click handler for one thumbnail. It stores the thumbnail's index in CollageApp2.frameIndex and
 * passes the photo id at that index to the callback's setMode.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener7 implements View.OnClickListener {
    private final ImageView thumbnail;
    private final ItemCallback listener;
    private final int[] ids;

    ThumbnailClickListener7(ImageView thumbnail, ItemCallback callback, int[] photoIds) {
        this.thumbnail = thumbnail;
        this.listener = callback;
        this.ids = photoIds;
    }

    public void onClick(View view) {
        // The view id is the loop index set by FrameThumbnailBuilder, so a thumbnail with id 2
        // sends ids[2].
        CollageApp2.frameIndex = thumbnail.getId();
        listener.setMode(ids[CollageApp2.frameIndex]);
    }
}
