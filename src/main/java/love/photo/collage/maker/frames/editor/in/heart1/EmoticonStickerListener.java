/*
 * Holds an activity reference, but clicks are ignored because onClick has an empty body.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class EmoticonStickerListener implements View.OnClickListener {
    final Activity activity;

    EmoticonStickerListener(Activity outer) { activity = outer; }

    @Override public void onClick(View v) { }
}
