/*
 * Closes the dialog it was built with when its view is clicked; the activity reference it holds
 * goes unused.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListenerA implements View.OnClickListener {
	final PhotoCollageActivity activity;
    private final Dialog dialog;


    DismissDialogClickListenerA(PhotoCollageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
