package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TextTouchBlockListener implements View.OnTouchListener {
    final CollageEditorActivity13 this$;

    TextTouchBlockListener(CollageEditorActivity13 c) {
        this$ = c;
    }
    /**
     * Returning true consumes every touch, so the attached view's own touch handling never runs.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch event.
        return true;
    }
}
