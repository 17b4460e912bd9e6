/*
 * Click listener held by a StickerEditActivity whose onClick body is empty, so taps on its view
 * have no effect.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final StickerEditActivity owner;

    ClearClickListener(StickerEditActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View view) {
    }
}
