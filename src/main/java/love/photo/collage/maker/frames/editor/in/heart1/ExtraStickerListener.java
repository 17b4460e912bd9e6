/*
 * A click listener with an empty body; the outer activity is only stored.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class ExtraStickerListener implements View.OnClickListener {
    final Activity activity;

    ExtraStickerListener(Activity outer) { activity = outer; }

    @Override public void onClick(View v) { }
}
