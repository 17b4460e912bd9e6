/*
 * onClick here is empty, so a click has no effect; only the editor reference is kept.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class NoopClickListenerThree implements View.OnClickListener {
    final CollageEditorActivity10 editor;

    NoopClickListenerThree(CollageEditorActivity10 editor) {
        this.editor = editor;
    }

    public void onClick(View view) {
    }
}
