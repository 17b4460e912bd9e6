/*
 * On a thumbnail tap, stores the view id in CollageApp.counter and sends the matching ids entry to
 * the callback's setMode.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener6 implements View.OnClickListener {
    private final ImageView view;
    private final ItemCallback listener;
    private final int[] ids;

    ThumbnailClickListener6(ImageView view, ItemCallback listener, int[] ids) {
        this.view = view;
        this.listener = listener;
        this.ids = ids;
    }

    @Override
    public void onClick(View v) {
        CollageApp.counter = view.getId();
        // ThumbnailLoader4 sets each id to the thumbnail's index, so tapping view 2 sends ids[2].
        listener.setMode(ids[CollageApp.counter]);
    }
}
