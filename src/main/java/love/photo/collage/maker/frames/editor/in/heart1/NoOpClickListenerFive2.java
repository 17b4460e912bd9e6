package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click handler with an empty onClick, so a click changes nothing; the stored owner is never read
 * here.
 */
class NoOpClickListenerFive2 implements View.OnClickListener {
    final PhotoEditorActivity owner;

    NoOpClickListenerFive2(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
    }
}
