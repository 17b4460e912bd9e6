/*
 * Click listener held by a StickerEditActivity; its onClick is empty, so the view it is set on
 * ignores taps.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class PlaceholderClickListener implements View.OnClickListener {
    final StickerEditActivity owner;

    PlaceholderClickListener(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View view) {
    }
}
