/*
 * Touch listener that returns true for every event, so the view's own touch handling does not run
 * for any touch.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TouchConsumer implements View.OnTouchListener {
    final StickerTextActivity owner;

    TouchConsumer(StickerTextActivity c) {
        this.owner = c;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
