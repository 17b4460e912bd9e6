/*
 * Returning true from onTouch means the view this listener is set on never runs its own touch
 * handling, so taps and clicks on it have no effect.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TextTouchBlockListener implements View.OnTouchListener {
    final CollageEditorActivity13 owner;

    TextTouchBlockListener(CollageEditorActivity13 c) {
        owner = c;
    }
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch event.
        return true;
    }
}
