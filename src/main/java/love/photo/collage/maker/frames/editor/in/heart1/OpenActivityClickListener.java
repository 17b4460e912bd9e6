/*
 * Click handler that closes its dialog and then starts the photo picker for a result with request
 * code 105, which comes back to the activity's onActivityResult under that code.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivityClickListener implements View.OnClickListener {
	final CollageMakerActivity owner;
	
	private final Dialog dialog;

	OpenActivityClickListener(CollageMakerActivity owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent it = new Intent(owner, PhotoPickerActivity.class);
        owner.startActivityForResult(it, 105);
	}
}
