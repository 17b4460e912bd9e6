/*
 * On click only dismisses the dialog given at construction, leaving the activity and collage
 * untouched.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListenerB implements View.OnClickListener {
	final PhotoCollageActivity activity;
    private final Dialog dialog;


    DismissDialogClickListenerB(PhotoCollageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }



	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
