package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyClickListenerB implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    EmptyClickListenerB(CollageEditorActivity3 outer) { activity = outer; }

    /**
     * Clicking does nothing here; the stored activity reference goes unused in this class.
     */
    @Override public void onClick(View v) { }
}
