/*
 * Holds the activity passed in; a click runs an empty handler and changes nothing.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class FlagStickerListener implements View.OnClickListener {
    final Activity activity;

    FlagStickerListener(Activity outer) { activity = outer; }

    @Override public void onClick(View v) { }
}
