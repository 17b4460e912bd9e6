/*
 * Stores the activity it receives; onClick has an empty body and alters no state.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class FlagTabListener implements View.OnClickListener {
    final Activity owner;

    FlagTabListener(Activity c) {
        this.owner = c;
    }

    public void onClick(View v) {
    }
}
