/*
 * Closes the dialog and launches PhotoPickerActivity for a result, with request code 105 marking
 * this pick when the result comes back to the activity.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryClickListener implements View.OnClickListener {
	final PhotoCollageActivity activity;

    private final Dialog dialog;


	OpenGalleryClickListener(PhotoCollageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		
		Intent intent = new Intent(activity, PhotoPickerActivity.class);
		activity.startActivityForResult(intent, 105);
	}
}
