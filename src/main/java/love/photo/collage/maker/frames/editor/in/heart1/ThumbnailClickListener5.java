/*
 * Click handler for a thumbnail: stores the image's view id as the selected position and passes
 * the id-array entry at that position to the callback's setMode.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener5 implements View.OnClickListener {
    private final ImageView imageView;
    private final ItemCallback listener;
    private final int[] ids;

    ThumbnailClickListener5(ImageView imageview, ItemCallback listener, int[] ids) {
        this.imageView = imageview;
        this.listener = listener;
        this.ids = ids;
    }

    public void onClick(View arg0) {
        // ThumbnailLoader3 sets each image's id to its loop index, so an image with id 2 selects
        // ids[2].
        ButtonResourceMap3.selectedPosition = this.imageView.getId();
        this.listener.setMode(ids[ButtonResourceMap3.selectedPosition]);
    }
}
