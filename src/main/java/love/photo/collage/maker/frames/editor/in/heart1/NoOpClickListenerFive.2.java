package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

/**
 * Ignores clicks. The editor reference is stored but never read.
 */
class NoOpClickListenerFive implements View.OnClickListener {

	final CollageEditorActivity4 editor;

    NoOpClickListenerFive(CollageEditorActivity4 collageEditorActivity4) {
    	this.editor = collageEditorActivity4;
    }

    public void onClick(View v) {
        // do nothing
    }
}
