/*
 * Closes the dialog and opens FilterActivity for the clicked photo, passing its file path as
 * inputpath and waiting for a result under request code 101. An interstitial is shown right after;
 * the item must be a PhotoItem.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener3 implements View.OnClickListener {
	final PhotoCollageActivity activity;

    private final Dialog dialog;
	private final Object imageItem;


    OpenEditorClickListener3(PhotoCollageActivity activity, Dialog dialog, Object imageItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.imageItem = imageItem;
    }

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		
		Intent intent = new Intent(activity, FilterActivity.class);
		intent.putExtra("inputpath", ((PhotoItem)imageItem).getPath());
		activity.startActivityForResult(intent, 101);
		
		activity.showInterstitial();
	}
}
