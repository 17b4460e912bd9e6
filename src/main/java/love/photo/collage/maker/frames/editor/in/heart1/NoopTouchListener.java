package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes nothing: the view keeps its own touch handling.
 */
class NoopTouchListener implements View.OnTouchListener {

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
