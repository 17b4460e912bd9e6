/*
 * Click handler with an empty onClick; it only holds the activity passed to its constructor.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class NoOpClickListener6 implements View.OnClickListener {
    final CollageEditorActivity2 owner;

    NoOpClickListener6(CollageEditorActivity2 activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
