/*
 * Click handler for one thumbnail that records its position in shared static state and passes the
 * matching collage id to the callback's setMode.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener3 implements View.OnClickListener {
    private final ImageView thumbView;
    private final ItemCallback listener;
    private final int[] collageIds;

    ThumbnailClickListener3(ImageView thumbView, ItemCallback callback, int[] resourceMap) {
        this.thumbView = thumbView;
        listener = callback;
        collageIds = resourceMap;
    }

    @Override
    public void onClick(View v) {
        ButtonResourceMap2.selectedPosition = thumbView.getId();
        // The position comes from the view id set in ThumbnailBuilder.
        listener.setMode(collageIds[ButtonResourceMap2.selectedPosition]);
    }
}
