/*
 * Listener that stores the activity passed in and ignores every click on its view.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class VectorStickerListener implements View.OnClickListener {
    final Activity activity;

    VectorStickerListener(Activity outer) { activity = outer; }

    @Override public void onClick(View v) { }
}
