/*
 * Closes the item dialog and opens FilterActivity for the item's photo, passing its path as
 * inputpath with request code 101, then shows an ad.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;
	private final Dialog dialog;
	private final Object item;

	OpenEditorListener(CollageEditorActivity9 owner, Dialog dialog, Object item) {
		this.owner = owner;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(owner, FilterActivity.class);
		intent.putExtra("inputpath",
				((PhotoItem) item).getPath());
		// item must be a PhotoItem for the cast above; the result returns to the activity under
		// request code 101.
		owner.startActivityForResult(intent, 101);
		owner.showAd();
	}
}
