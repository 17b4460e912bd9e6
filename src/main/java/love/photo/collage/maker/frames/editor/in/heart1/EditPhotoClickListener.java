/*
 * Click handler that closes its dialog, opens the filter screen for the item's photo path with
 * request code 101, and then shows an interstitial.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class EditPhotoClickListener implements View.OnClickListener {
	final CollageMakerActivity owner;

	private final Object item;
	private final Dialog dialog;

	EditPhotoClickListener(CollageMakerActivity owner, Dialog dialog, Object item) {
		this.owner = owner;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent it = new Intent(owner, FilterActivity.class);
		// item must be a PhotoItem; any other type throws ClassCastException here.
		it.putExtra("inputpath",
				((PhotoItem) item).getPath());
		owner.startActivityForResult(it, 101);
		owner.showInterstitial();
	}
}
