package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyClickListenerA implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    EmptyClickListenerA(CollageEditorActivity3 outer) { activity = outer; }

    /**
     * Clicks on the attached view do nothing; the activity field is never read.
     */
    @Override public void onClick(View v) { }
}
