/*
 * Stores the activity from its constructor in a final field; onClick ignores both that field and
 * its view argument.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

// Click listener that does nothing
class FoodTabListener implements View.OnClickListener {
    final Activity activity;
    FoodTabListener(Activity ac) {
        activity = ac;
    }
    @Override
    public void onClick(View v) {}
}
