/*
 * Click listener that keeps an editor activity reference and ignores every click.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class PlaceholderClickListenerB2 implements View.OnClickListener {
    final CollageEditorActivity13 owner;

    PlaceholderClickListenerB2(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    public void onClick(View v) {

    }
}
