/*
 * Consumes every touch on the view it is attached to and does nothing with it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

class PhotoTouchListener implements View.OnTouchListener {
    final Activity activity;

    PhotoTouchListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the event handled, so the view's own onTouchEvent is not called.
        return true;
    }
}
