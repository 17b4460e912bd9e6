/*
 * Dismisses the dialog and opens PhotoPickerActivity for a result, which comes back to the editor
 * activity under request code 105.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class DialogStartActivityClickListener implements View.OnClickListener{
	final CollageEditorActivity5 activity;
	private final Dialog dialog;

	DialogStartActivityClickListener(CollageEditorActivity5 activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(activity, PhotoPickerActivity.class);
		activity.startActivityForResult(intent, 105);
	}
}
