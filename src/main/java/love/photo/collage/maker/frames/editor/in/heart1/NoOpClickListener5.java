/*
 * Click handler whose onClick does nothing; it only keeps a reference to the editor activity it
 * was given.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class NoOpClickListener5 implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    NoOpClickListener5(CollageEditorActivity2 editor) {
        this.owner = editor;
    }

    @Override
    public void onClick(View v) {

    }
}
