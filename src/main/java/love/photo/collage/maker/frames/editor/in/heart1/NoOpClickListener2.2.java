package love.photo.collage.maker.frames.editor.in.heart1;

import android.view.View;

// Click listener that does nothing
class NoOpClickListener2 implements View.OnClickListener {
    final CollageActivity activity;
    NoOpClickListener2(CollageActivity ac) {
        activity = ac;
    }
    /**
     * Attaching this gives the view a click listener that ignores every tap.
     */
    @Override
    public void onClick(View v) {}
}
