/*
 * Click handler that closes the dialog and starts PhotoPickerActivity for a result with request
 * code 105, which the activity must match when the result comes back.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenPickerClickListener implements OnClickListener {
	final CollageEditorActivity2 outer;
	private final Dialog dialog;

	OpenPickerClickListener(CollageEditorActivity2 outer, Dialog dialog) {
		this.outer = outer;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.dismiss();
		outer.startActivityForResult(new Intent(outer, PhotoPickerActivity.class), 105);
	}
}
