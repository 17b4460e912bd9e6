package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Click handler that does nothing on click; it only holds the activity, which onClick leaves
 * unused.
 */
class NoOpClickListenerFour2 implements View.OnClickListener {

    final PhotoEditorActivity owner;

    NoOpClickListenerFour2(final PhotoEditorActivity main) {
        super();
        owner = main;
    }

    @Override
    public void onClick(final View view) {
    }
}
