/*
 * Stores the given activity in a final field; onClick ignores its view and leaves all state
 * unchanged.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Activity;
import android.view.View;

class FlagStickerClickListener implements View.OnClickListener {

	final Activity editor;

    FlagStickerClickListener(Activity collageEditorActivity4) {
    	this.editor = collageEditorActivity4;
    }

    public void onClick(View v) {
        // do nothing
    }
}
