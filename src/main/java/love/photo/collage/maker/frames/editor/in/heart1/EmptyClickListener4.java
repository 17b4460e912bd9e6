/*
 * Click listener held by a PhotoTextEditorActivity whose onClick body is empty, so a tap on its
 * view does nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyClickListener4 implements View.OnClickListener {
    final PhotoTextEditorActivity owner;

    EmptyClickListener4(PhotoTextEditorActivity c) {
        this.owner = c;
    }

    @Override
    public void onClick(View view) {
    }
}
