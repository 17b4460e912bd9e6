package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ThumbnailClickListener8 implements View.OnClickListener {
    private final ItemCallback callback;
    private final int[] ids;
    private final ImageView thumb;

    ThumbnailClickListener8(ImageView imageView, ItemCallback itemCallback, int[] iArr) {
        this.thumb = imageView;
        this.callback = itemCallback;
        this.ids = iArr;
    }

    @Override
    public void onClick(View view) {
        // The index comes from the view id set in ThumbnailLoader5. It is stored before the
        // callback runs, so the callback can read it.
        LayoutStore.selectedIndex = this.thumb.getId();
        this.callback.setMode(this.ids[LayoutStore.selectedIndex]);
    }
}
