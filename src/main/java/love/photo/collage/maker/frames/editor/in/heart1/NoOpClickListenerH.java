/*
 * Click handler that does nothing when its view is tapped; the editor it is given is only stored.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class NoOpClickListenerH implements View.OnClickListener {
    final CollageEditorActivity8 editor;

    NoOpClickListenerH(CollageEditorActivity8 collageEditorActivity8) {
        this.editor = collageEditorActivity8;
    }

    @Override
    public void onClick(View view) {
    }
}
