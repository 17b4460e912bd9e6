/*
 * Keeps the CollageEditorActivity it was built with; its click handler is empty, so a tap changes
 * nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class FoodClickListener implements View.OnClickListener {
    final CollageEditorActivity editor;

    FoodClickListener(CollageEditorActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
    }
}
