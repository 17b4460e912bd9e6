package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyClickListenerF implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    EmptyClickListenerF(CollageEditorActivity3 outer) { activity = outer; }

    /**
     * A click on this view has no effect.
     */
    @Override public void onClick(View v) { }
}
