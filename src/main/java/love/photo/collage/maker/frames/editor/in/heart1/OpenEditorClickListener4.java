/*
 * Click handler that closes the dialog and opens FilterActivity for the tapped PhotoItem's path,
 * expecting a result under request code 101. It then calls the activity's showAd.
 */
package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenEditorClickListener4 implements OnClickListener {
	final CollageEditorActivity2 outer;
	private final Dialog dialog;
	private final Object item;

	OpenEditorClickListener4(CollageEditorActivity2 outer, Dialog dialog, Object item) {
		this.outer = outer;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(this.outer, FilterActivity.class);
		// item must be a PhotoItem or this cast throws ClassCastException. Its path is passed
		// under the "inputpath" extra.
		intent.putExtra("inputpath", ((PhotoItem) this.item).getPath());
		outer.startActivityForResult(intent, 101);
		outer.showAd();
	}
}
