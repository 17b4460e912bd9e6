/*
 * Click listener whose onClick is empty; the stored activity is never read here.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class HandStickerListener implements View.OnClickListener {
    final Activity activity;

    HandStickerListener(Activity outer) { activity = outer; }

    @Override public void onClick(View v) { }
}
