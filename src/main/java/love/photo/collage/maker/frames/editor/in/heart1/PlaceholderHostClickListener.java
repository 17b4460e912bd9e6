/*
 * Click listener holding the general editor activity; its click handler is empty.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class PlaceholderHostClickListener implements View.OnClickListener {
    final CollageEditorActivity host;

    PlaceholderHostClickListener(CollageEditorActivity c) {
        host = c;
    }
    @Override
    public void onClick(View v) {

    }
}
