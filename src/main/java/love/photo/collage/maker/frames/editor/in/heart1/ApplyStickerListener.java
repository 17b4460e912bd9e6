package love.photo.collage.maker.frames.editor.in.heart1;

import android.app.Dialog;
import android.view.View;

class ApplyStickerListener implements View.OnClickListener {
	final CollageEditorActivity9 owner;
	private final Object tag;
	private final Dialog dialog;

	ApplyStickerListener(CollageEditorActivity9 owner, Object tag, Dialog dialog) {
		this.owner = owner;
		this.tag = tag;
		this.dialog = dialog;
	}

	public void onClick(View v) {

		// The item is removed and the view redrawn before the dialog closes; tag is passed through
		// unchanged.
		owner.frameView.removeItem(tag);
		owner.frameView.invalidate();

		dialog.dismiss();
	}
}
