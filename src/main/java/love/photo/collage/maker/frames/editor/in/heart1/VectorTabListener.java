/*
 * Click listener built around an activity that it stores; its onClick body is empty.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class VectorTabListener implements View.OnClickListener {
    final Activity owner;

    VectorTabListener(Activity c) {
        this.owner = c;
    }

    public void onClick(View v) {
    }
}
