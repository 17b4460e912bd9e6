/*
 * Sends the image view's id to the adapter's callback through setAlpha. The stored view's id, not
 * the clicked View argument, decides what is passed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;
import android.widget.ImageView;

class FontClickListener implements View.OnClickListener {

    private final ImageView imageView;
    final FontAdapter adapter;

    FontClickListener(FontAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.setAlpha(imageView.getId());
    }
}
