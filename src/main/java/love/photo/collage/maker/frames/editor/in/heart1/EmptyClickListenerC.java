package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

class EmptyClickListenerC implements View.OnClickListener {
    final CollageEditorActivity3 activity;

    EmptyClickListenerC(CollageEditorActivity3 outer) { activity = outer; }

    /**
     * Empty handler: a click here changes no state and draws nothing.
     */
    @Override public void onClick(View v) { }
}
