/*
 * Closes the dialog and opens PhotoPickerActivity with request code 105; the chosen photo returns
 * through the activity's onActivityResult.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;
	private final Dialog dialog;

	OpenGalleryListener(CollageEditorActivity9 owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
		owner.startActivityForResult(new Intent(owner,
				PhotoPickerActivity.class), 105);
	}
}
