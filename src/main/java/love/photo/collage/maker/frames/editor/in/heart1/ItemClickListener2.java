/*
 * Frame-strip click listener: it records the tapped image's view id as the selected index and
 * hands the matching resource to the callback.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ItemClickListener2 implements View.OnClickListener {

    private final int[] mResources;

    private final ItemCallback itemCallback;

    private final ImageView imageView;

    ItemClickListener2(final ImageView imageView,
                      ItemCallback itemCallback, int[] mResources) {
        this.imageView = imageView;
        this.itemCallback = itemCallback;
        this.mResources = mResources;
    }


    @Override
    public void onClick(View v) {
        // The view id doubles as an index, so ids must lie in 0 to mResources.length - 1; an id of
        // 3 picks mResources[3].
        FrameCatalog2.selectedIndex = imageView.getId();
        itemCallback.setMode(mResources[FrameCatalog2.selectedIndex]);
    }
}
