package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Accepts clicks and does nothing. The owner reference is never read.
 */
class NoOpClickListenerTwo3 implements View.OnClickListener {
    final CollageActivity owner;

    NoOpClickListenerTwo3(CollageActivity c) {
        this.owner = c;
    }

    public void onClick(View v) {
    }
}
