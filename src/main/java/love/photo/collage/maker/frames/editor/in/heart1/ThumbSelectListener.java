package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class ThumbSelectListener implements View.OnClickListener
{
    private final ImageView view;
    private final ItemCallback callback;
    private final int[] photoIds;
    
    ThumbSelectListener(ImageView imageView, ItemCallback itemCallback, int[] photoIds)
    {
        this.view = imageView;
        this.callback = itemCallback;
        this.photoIds = photoIds;
    }

    public void onClick(View clicked)
    {
        // The id is the index FrameAdder2 assigned. It is stored before setMode runs, so the
        // callback sees the new selection.
        CollageLayoutData.counter = this.view.getId();
        // The callback receives the photoIds entry, not the index.
        this.callback.setMode(photoIds[CollageLayoutData.counter]);
    }
}
