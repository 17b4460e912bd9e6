/*
 * Turns a tap on a thumbnail into a frame choice. It stores the thumbnail's id as
 * MagicPhotoApplication.selectedIndex and hands frameIds at that index to the callback's setMode.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener implements View.OnClickListener {

    private final ImageView imageView;
    private final ItemCallback listener;
    private final int[] frameIds;

    ThumbnailClickListener(final ImageView imageView, final ItemCallback listener, final int[] frameIds) {
        this.imageView = imageView;
        this.listener = listener;
        this.frameIds = frameIds;
    }

    public void onClick(View view) {
        MagicPhotoApplication.selectedIndex = imageView.getId();
        this.listener.setMode(frameIds[MagicPhotoApplication.selectedIndex]);
    }
}
