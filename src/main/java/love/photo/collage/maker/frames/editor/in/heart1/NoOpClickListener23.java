/*
 * Click listener that ignores every click: onClick is empty, so neither the editor it holds nor
 * the view is changed.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class NoOpClickListener23 implements View.OnClickListener {
    final CollageEditorActivity5 editor;

    NoOpClickListener23(CollageEditorActivity5 collageEditorActivity5) {
        editor = collageEditorActivity5;
    }

    @Override
    public void onClick(View view) {
    }
}
