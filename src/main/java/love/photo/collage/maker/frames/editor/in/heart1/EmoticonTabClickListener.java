/*
 * A click listener with an empty onClick; the kept activity is never used by it.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class EmoticonTabClickListener implements View.OnClickListener {
    final Activity activity;

    EmoticonTabClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
