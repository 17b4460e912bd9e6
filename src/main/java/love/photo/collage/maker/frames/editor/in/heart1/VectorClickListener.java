/*
 * Click listener that keeps the activity it was built with; a click has no effect.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class VectorClickListener implements View.OnClickListener {
    final Activity editor;

    VectorClickListener(Activity editor) {
        this.editor = editor;
    }

    /**
     * Empty body: nothing runs on a click.
     */
    @Override
    public void onClick(View v) {
    }
}
