package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

/**
 * A sticker tab with no sticker set: keeps the activity reference, but a click does nothing.
 */
class ExtraCategoryClickListener implements View.OnClickListener {
    final Activity activity;

    ExtraCategoryClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
