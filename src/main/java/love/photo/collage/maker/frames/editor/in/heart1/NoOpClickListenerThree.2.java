package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Ignores clicks. The editor reference is stored but never read.
 */
class NoOpClickListenerThree implements View.OnClickListener {

    final CollageEditorActivity4 editor;

    NoOpClickListenerThree(CollageEditorActivity4 editor) {
        this.editor = editor;
    }

    public void onClick(View v) {
        // do nothing
    }
}
