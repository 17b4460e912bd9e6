package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyClickListenerD implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    EmptyClickListenerD(CollageEditorActivity3 outer) { activity = outer; }

    /**
     * No action on click; the held activity is not used here.
     */
    @Override public void onClick(View v) { }
}
