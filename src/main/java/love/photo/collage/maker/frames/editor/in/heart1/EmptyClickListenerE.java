package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyClickListenerE implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    EmptyClickListenerE(CollageEditorActivity3 outer) { activity = outer; }

    /**
     * Does nothing when clicked; the activity reference is unused.
     */
    @Override public void onClick(View v) { }
}
