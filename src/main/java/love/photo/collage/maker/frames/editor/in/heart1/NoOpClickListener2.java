/*
 * Click handler with an empty onClick; it only holds the editor activity passed to its
 * constructor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    NoOpClickListener2(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onClick(View v) {

    }
}
