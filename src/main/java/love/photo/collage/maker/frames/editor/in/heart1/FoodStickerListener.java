/*
 * Holds the activity passed in; taps run an empty handler with no effect.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class FoodStickerListener implements View.OnClickListener {
    final Activity activity;

    FoodStickerListener(Activity outer) { activity = outer; }

    @Override public void onClick(View v) { }
}
